/*
 * Question record: soru text, four option strings a to d, cev and an int deger.
 */
package com.selnelio.freetronspin.mdl;

public class MSoru {
    private String soru;
    private String a;
    private String b;
    private String c;
    private String d;
    private String cev;
    private int deger;

    public MSoru() {
    }

    public String getSoru() {
        return soru;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getCev() {
        return cev;
    }

    public int getDeger() {
        return deger;
    }

    /**
     * deger is the only field with a setter, so it can be overwritten after loading while the
     * other fields keep what was read.
     */
    public void setDeger(int deger) {
        this.deger = deger;
    }
}
