/*
 * ButterKnife binding for BilKazan. The constructor fills the activity's text, button and layout
 * fields from the source view and wires five click handlers, and unbind reverses both. Each
 * clickable view is also kept in its own private field so unbind can remove its listener after the
 * activity fields are nulled. Lookups go through Utils, whose description strings name the field
 * and method in the error raised when a required view is not found. Clicks go through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package com.selnelio.freetronspin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class BilKazan_ViewBinding implements Unbinder {
    private BilKazan target;

    private View view2131230793;
    private View view2131230794;
    private View view2131230795;
    private View view2131230796;
    private View view2131230791;

    @UiThread
    public BilKazan_ViewBinding(BilKazan target) {
        // Binding against the decor view covers the whole window content, so every id below must
        // exist in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BilKazan_ViewBinding(final BilKazan target, View source) {
        this.target = target;

        // view is reused for each clickable widget: found as a plain View, cast into the target
        // field, saved for unbind, then given its listener.
        View view;
        target._txtsorubilsahipolancoin = Utils.findRequiredViewAsType(source, R.id.txtsorubilsahipolancoin, "field '_txtsorubilsahipolancoin'", TextView.class);
        target._txtsorubilpara = Utils.findRequiredViewAsType(source, R.id.txtsorubilpara, "field '_txtsorubilpara'", TextView.class);
        target._toplanan = Utils.findRequiredViewAsType(source, R.id.toplanan, "field '_toplanan'", TextView.class);
        target.toplamsoru = Utils.findRequiredViewAsType(source, R.id.toplamsoru, "field 'toplamsoru'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnsorubila, "field '_btnsorubila' and method 'btnsorubilaClick'");
        // castView checks the type and throws if the found view is not a Button.
        target._btnsorubila = Utils.castView(view, R.id.btnsorubila, "field '_btnsorubila'", Button.class);
        view2131230793 = view;
        // Each doClick forwards straight to the named activity method with no argument; the
        // clicked view passed in is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnsorubilaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnsorubilb, "field '_btnsorubilb' and method 'btnsorubilbClick'");
        target._btnsorubilb = Utils.castView(view, R.id.btnsorubilb, "field '_btnsorubilb'", Button.class);
        view2131230794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnsorubilbClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnsorubilc, "field '_btnsorubilc' and method 'btnsorubilcClick'");
        target._btnsorubilc = Utils.castView(view, R.id.btnsorubilc, "field '_btnsorubilc'", Button.class);
        view2131230795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnsorubilcClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnsorubild, "field '_btnsorubild' and method 'btnsorubildClick'");
        target._btnsorubild = Utils.castView(view, R.id.btnsorubild, "field '_btnsorubild'", Button.class);
        view2131230796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnsorubildClick();
            }
        });
        target._sorualani = Utils.findRequiredViewAsType(source, R.id.sorualani, "field '_sorualani'", TextView.class);
        target.coinkazanc = Utils.findRequiredViewAsType(source, R.id.coinkazanc, "field 'coinkazanc'", TextView.class);
        target._lytbutons = Utils.findRequiredViewAsType(source, R.id.lytbutons, "field '_lytbutons'", LinearLayout.class);
        target.sayac = Utils.findRequiredViewAsType(source, R.id.sayac, "field 'sayac'", TextView.class);
        // Same find, cast, save and listen steps as the four buttons above.
        view = Utils.findRequiredView(source, R.id.btnsesackapat, "field '_btnsesackapat' and method 'btnsesackapatClick'");
        target._btnsesackapat = Utils.castView(view, R.id.btnsesackapat, "field '_btnsesackapat'", Button.class);
        view2131230791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnsesackapatClick();
            }
        });
        target.lyt_para_gosterim = Utils.findRequiredViewAsType(source, R.id.lyt_para_gosterim, "field 'lyt_para_gosterim'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BilKazan target = this.target;
        // Calling unbind twice throws; target is nulled before the fields so the check holds on
        // any repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._txtsorubilsahipolancoin = null;
        target._txtsorubilpara = null;
        target._toplanan = null;
        target.toplamsoru = null;
        target._btnsorubila = null;
        target._btnsorubilb = null;
        target._btnsorubilc = null;
        target._btnsorubild = null;
        target._sorualani = null;
        target.coinkazanc = null;
        target._lytbutons = null;
        target.sayac = null;
        target._btnsesackapat = null;
        target.lyt_para_gosterim = null;

        // Listeners are cleared through the saved views because the activity fields were already
        // nulled above; this drops the references the listeners hold to the activity.
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131230795.setOnClickListener(null);
        view2131230795 = null;
        view2131230796.setOnClickListener(null);
        view2131230796 = null;
        view2131230791.setOnClickListener(null);
        view2131230791 = null;
    }
}
