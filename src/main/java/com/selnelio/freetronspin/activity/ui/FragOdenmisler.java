/*
 * Supplies durum 1 to FragSiparisler's filter, so this tab lists only those orders.
 */
package com.selnelio.freetronspin.activity.ui;

// paid orders (durum 1)
public class FragOdenmisler extends FragSiparisler {
    @Override
    int durum() {
        return 1;
    }
}
