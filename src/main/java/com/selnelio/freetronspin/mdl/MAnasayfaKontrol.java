/*
 * Home control record read from Firebase. It holds a set of int control values, a versiyon string
 * and the tlpara/tlpuan rate pair, which BaseActivity.paraCek copies into its own fields.
 */
package com.selnelio.freetronspin.mdl;

public class MAnasayfaKontrol {
    private int bakimmodu;
    private int gunicibirkereverilenpuan;
    private int gunlukhak;
    private int gunluksinir;
    private int puanverpuan;
    private int puanverzaman;
    /**
     * tlpara is a double and tlpuan an int. puanParaCevir divides by tlpuan, so a stored 0 there
     * turns every converted amount into Infinity or NaN text.
     */
    private double tlpara;
    private int tlpuan;
    private String versiyon;
    private int yirmicevirmesonrasiodul;
    private int carkpuankontrol;
    private int para_alim;

    public MAnasayfaKontrol() {
    }

    public int getBakimmodu() {
        return bakimmodu;
    }

    public int getGunicibirkereverilenpuan() {
        return gunicibirkereverilenpuan;
    }

    public int getGunlukhak() {
        return gunlukhak;
    }

    public int getGunluksinir() {
        return gunluksinir;
    }

    public int getPuanverpuan() {
        return puanverpuan;
    }

    public int getPuanverzaman() {
        return puanverzaman;
    }

    public double getTlpara() {
        return tlpara;
    }

    public int getTlpuan() {
        return tlpuan;
    }

    public String getVersiyon() {
        return versiyon;
    }

    public int getYirmicevirmesonrasiodul() {
        return yirmicevirmesonrasiodul;
    }

    public int getCarkpuankontrol() {
        return carkpuankontrol;
    }

    public int getPara_alim() {
        return para_alim;
    }
}
