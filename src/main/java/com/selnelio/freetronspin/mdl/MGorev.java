/*
 * Record of baslik, aciklama, img, link and mail strings. AdapGorev shows every field except img
 * and opens link on tap.
 */
package com.selnelio.freetronspin.mdl;

public class MGorev {
    private String baslik;
    private String aciklama;
    private String img;
    private String link;
    private String mail;

    public MGorev() {
    }

    public String getBaslik() {
        return baslik;
    }

    public String getAciklama() {
        return aciklama;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getMail() {
        return mail;
    }
}
