/*
 * Draw settings: date keys the entries node and link is opened for results. puandegeri is the
 * point cost of one entry and each entry's share of the pool. YatirKazan accepts entries only when
 * gosterim is 1.
 */
package com.selnelio.freetronspin.mdl;

public class MHavuzBilgi {
    private String date;
    private String link;
    private int puandegeri;
    private int gosterim;

    public MHavuzBilgi() {
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public int getPuandegeri() {
        return puandegeri;
    }

    public int getGosterim() {
        return gosterim;
    }
}
