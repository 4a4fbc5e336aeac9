/*
 * Wraps one detaylar string, exposed only through a getter.
 */
package com.selnelio.freetronspin.adm.mdl;

public class MlogDty {
    private String detaylar;

    public MlogDty() {
    }

    public String getDetaylar() {
        return detaylar;
    }
}
