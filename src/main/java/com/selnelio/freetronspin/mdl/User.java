/*
 * Firebase user record with int counters such as puan, kasa and ban, and String fields such as
 * mail, name and user_name. It has no setters, so changes are written straight to the database
 * child, as YatirKazan does for puan.
 */
package com.selnelio.freetronspin.mdl;

public class User {
    /**
     * Spendable balance. YatirKazan compares it with the draw cost and writes the reduced value
     * directly to this child.
     */
    private int puan;
    private int kalanhak;
    private int kasa;
    private int gecmistoplamkasa;
    private int refverdigitoplampuan;
    private int ban;
    private String google_id;
    private String kayittarih;
    /**
     * Copied into each draw entry the user pushes.
     */
    private String mail;
    private String name;
    private String songiris;
    private String kimgetirdi;
    private String notlar;
    private String user_name;
    private int useretkinlik;

    public User() {
    }

    public int getPuan() {
        return puan;
    }

    public int getKalanhak() {
        return kalanhak;
    }

    public int getKasa() {
        return kasa;
    }

    public int getGecmistoplamkasa() {
        return gecmistoplamkasa;
    }

    public int getRefverdigitoplampuan() {
        return refverdigitoplampuan;
    }

    public int getBan() {
        return ban;
    }

    public String getGoogle_id() {
        return google_id;
    }

    public String getKayittarih() {
        return kayittarih;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getSongiris() {
        return songiris;
    }

    public String getKimgetirdi() {
        return kimgetirdi;
    }

    public String getNotlar() {
        return notlar;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUseretkinlik() {
        return useretkinlik;
    }
}
