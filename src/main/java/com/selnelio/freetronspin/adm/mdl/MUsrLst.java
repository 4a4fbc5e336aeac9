/*
 * Firebase-read user summary holding name, puan, google_id and mail, exposed through getters only.
 */
package com.selnelio.freetronspin.adm.mdl;

public class MUsrLst {
    private String name;
    private int puan;
    private String google_id;
    private String mail;

    public MUsrLst() {
    }

    public String getName() {
        return name;
    }

    public int getPuan() {
        return puan;
    }

    public String getGoogle_id() {
        return google_id;
    }

    public String getMail() {
        return mail;
    }
}
