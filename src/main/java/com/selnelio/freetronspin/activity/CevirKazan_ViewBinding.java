/*
 * ButterKnife binding for CevirKazan. The constructor finds fourteen views in the source and
 * stores them in the activity's fields. It attaches debounced click handlers to four of them, two
 * LinearLayouts and two Buttons. unbind nulls the fields and detaches the handlers. The clickable
 * views are also held in private fields so their listeners can be removed after the activity
 * fields are cleared.
 */
package com.selnelio.freetronspin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class CevirKazan_ViewBinding implements Unbinder {
    private CevirKazan target;

    private View view2131231003;
    private View view2131230956;
    private View view2131230768;
    private View view2131230791;

    @UiThread
    public CevirKazan_ViewBinding(CevirKazan target) {
        // Uses the window's decor view as source, so every id below must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CevirKazan_ViewBinding(final CevirKazan target, View source) {
        this.target = target;

        View view;
        target._imgcarkkendisi = Utils.findRequiredViewAsType(source, R.id.imgcarkkendisi, "field '_imgcarkkendisi'", ImageView.class);
        // A layout, not only a button, takes clicks here; the field is typed LinearLayout and
        // castView throws on any other type.
        view = Utils.findRequiredView(source, R.id.lytcevir, "field '_lytcevir' and method 'lytcevirClick'");
        target._lytcevir = Utils.castView(view, R.id.lytcevir, "field '_lytcevir'", LinearLayout.class);
        view2131231003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lytcevirClick();
            }
        });
        // The field name differs from its id txttoplamcevirme; only the id decides which view is
        // found.
        target._txtcevirmetoplam = Utils.findRequiredViewAsType(source, R.id.txttoplamcevirme, "field '_txtcevirmetoplam'", TextView.class);
        view = Utils.findRequiredView(source, R.id.freekey, "field '_freekey' and method 'freekeyClick'");
        target._freekey = Utils.castView(view, R.id.freekey, "field '_freekey'", LinearLayout.class);
        view2131230956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.freekeyClick();
            }
        });
        target._lytwait = Utils.findRequiredViewAsType(source, R.id.lytwait, "field '_lytwait'", LinearLayout.class);
        target._carksonuc = Utils.findRequiredViewAsType(source, R.id.carksonuc, "field '_carksonuc'", TextView.class);
        target._txtsahipolancoin = Utils.findRequiredViewAsType(source, R.id.txtsahipolancoin, "field '_txtsahipolancoin'", TextView.class);
        // findRequiredViewAsType throws if this id resolves to anything other than a ProgressBar.
        target.progresscevirkazan = Utils.findRequiredViewAsType(source, R.id.progresscevirkazan, "field 'progresscevirkazan'", ProgressBar.class);
        target._txtcevirkazanpara = Utils.findRequiredViewAsType(source, R.id.txtcevirkazanpara, "field '_txtcevirkazanpara'", TextView.class);
        target._txtkazandiginizpuan = Utils.findRequiredViewAsType(source, R.id.txtkazandiginizpuan, "field '_txtkazandiginizpuan'", TextView.class);
        // The bound method name must match _btncevirkazanodulalClick in CevirKazan exactly;
        // renaming either side breaks this call.
        view = Utils.findRequiredView(source, R.id.btncevirkazanodulal, "field '_btncevirkazanodulal' and method '_btncevirkazanodulalClick'");
        target._btncevirkazanodulal = Utils.castView(view, R.id.btncevirkazanodulal, "field '_btncevirkazanodulal'", Button.class);
        view2131230768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target._btncevirkazanodulalClick();
            }
        });
        target._txtcevirkazan20sonraodul = Utils.findRequiredViewAsType(source, R.id.txtcevirkazan20sonraodul, "field '_txtcevirkazan20sonraodul'", TextView.class);
        // The same btnsesackapat id is bound in BilKazan's binding too; each binding keeps its own
        // listener on its own activity's view.
        view = Utils.findRequiredView(source, R.id.btnsesackapat, "field '_btnsesackapat' and method 'btnsesackapatClick'");
        target._btnsesackapat = Utils.castView(view, R.id.btnsesackapat, "field '_btnsesackapat'", Button.class);
        view2131230791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnsesackapatClick();
            }
        });
        // Field txtcvrklnhk is bound from id txtcevirkalanhak; the lookup uses only the id.
        target.txtcvrklnhk = Utils.findRequiredViewAsType(source, R.id.txtcevirkalanhak, "field 'txtcvrklnhk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CevirKazan target = this.target;
        // Guards against a second unbind; nulling target first makes any repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._imgcarkkendisi = null;
        target._lytcevir = null;
        target._txtcevirmetoplam = null;
        target._freekey = null;
        target._lytwait = null;
        target._carksonuc = null;
        target._txtsahipolancoin = null;
        target.progresscevirkazan = null;
        target._txtcevirkazanpara = null;
        target._txtkazandiginizpuan = null;
        target._btncevirkazanodulal = null;
        target._txtcevirkazan20sonraodul = null;
        target._btnsesackapat = null;
        target.txtcvrklnhk = null;

        // Listeners are removed through the saved views because the target fields are null by now.
        // Otherwise the listeners' references to the activity would live as long as the views.
        view2131231003.setOnClickListener(null);
        view2131231003 = null;
        view2131230956.setOnClickListener(null);
        view2131230956 = null;
        view2131230768.setOnClickListener(null);
        view2131230768 = null;
        view2131230791.setOnClickListener(null);
        view2131230791 = null;
    }
}
