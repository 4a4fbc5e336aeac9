/*
 * One order as read from the order node. durum decides which tab lists it (0 or 1, through the
 * FragSiparisler subclasses) and which label AdapSiparis shows. username, tarih and fiyat are the
 * row texts, with fiyat and the dates kept as Strings and oncekipuan as an int.
 */
package com.selnelio.freetronspin.mdl;

public class MSiparis {
    private String username;
    private String usermail;
    private String tarih;
    private String userid;
    private int oncekipuan;
    private String fiyat;
    private String gonderilecekhesap;
    private int durum;
    private String odendigitarih;
    private String kanitimg;

    public MSiparis() {
    }

    public String getUsername() {
        return username;
    }

    public String getUsermail() {
        return usermail;
    }

    public String getTarih() {
        return tarih;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * userid is the only field with a setter, so it can be set after getValue has built the
     * object.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getOncekipuan() {
        return oncekipuan;
    }

    public String getFiyat() {
        return fiyat;
    }

    public String getGonderilecekhesap() {
        return gonderilecekhesap;
    }

    public int getDurum() {
        return durum;
    }

    public String getOdendigitarih() {
        return odendigitarih;
    }

    public String getKanitimg() {
        return kanitimg;
    }
}
