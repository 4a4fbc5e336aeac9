package com.selnelio.freetronspin.activity.ui;

// orders awaiting payment (durum 0)
public class FragOdenmemisler extends FragSiparisler {
    @Override
    int durum() {
        return 0;
    }
}
