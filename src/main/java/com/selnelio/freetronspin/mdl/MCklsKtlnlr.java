/*
 * One draw entry as read back under a draw date: the entrant's uid, the date, the mail and the
 * balance before entering. YatirKazan counts these entries and matches id against the current
 * user.
 */
package com.selnelio.freetronspin.mdl;

public class MCklsKtlnlr {
    private String id;
    private String date;
    private String mail;
    private int oncekipuan;

    public MCklsKtlnlr() {
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getMail() {
        return mail;
    }

    public int getOncekipuan() {
        return oncekipuan;
    }
}
