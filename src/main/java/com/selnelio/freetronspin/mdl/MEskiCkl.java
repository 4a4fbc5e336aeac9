/*
 * A date with its per-entry point value, the same pair MHavuzBilgi carries.
 */
package com.selnelio.freetronspin.mdl;

public class MEskiCkl {
    private String date;
    private int puandegeri;

    public MEskiCkl() {
    }

    public String getDate() {
        return date;
    }

    public int getPuandegeri() {
        return puandegeri;
    }
}
