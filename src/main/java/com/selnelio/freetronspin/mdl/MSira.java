/*
 * A name and point total for one ranking row in AdapSira.
 */
package com.selnelio.freetronspin.mdl;

public class MSira {
    private String name;
    private int puan;

    public MSira() {
    }

    public String getName() {
        return name;
    }

    public int getPuan() {
        return puan;
    }
}
