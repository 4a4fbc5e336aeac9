/*
 * Holds a contactmail string and two int values, etkinlikcarki and referansbaslarkenkipuan, read
 * only through getters.
 */
package com.selnelio.freetronspin.mdl;

public class MTklVrlr {
    private String contactmail;
    private int etkinlikcarki;
    private int referansbaslarkenkipuan;

    public MTklVrlr() {
    }

    public String getContactmail() {
        return contactmail;
    }

    public int getEtkinlikcarki() {
        return etkinlikcarki;
    }

    public int getReferansbaslarkenkipuan() {
        return referansbaslarkenkipuan;
    }
}
