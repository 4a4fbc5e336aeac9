/*
 * Six int values, one per payment channel field. Firebase's getValue fills them through the empty
 * constructor, and they are read only through getters.
 */
package com.selnelio.freetronspin.mdl;

public class MOdemeLimit {
    private int banka;
    private int bitcoin;
    private int googleplay;
    private int ininal;
    private int kontor;
    private int papara;

    public MOdemeLimit() {
    }

    public int getBanka() {
        return banka;
    }

    public int getBitcoin() {
        return bitcoin;
    }

    public int getGoogleplay() {
        return googleplay;
    }

    public int getIninal() {
        return ininal;
    }

    public int getKontor() {
        return kontor;
    }

    public int getPapara() {
        return papara;
    }
}
