/*
 * Assigns Crdanakntrl's twelve EditText fields from the layout and sends clicks on btncrdkyt to
 * the activity's btncrdkyt method. unbind nulls all twelve fields and detaches the click listener.
 * ButterKnife.bind in onCreate must run this before yrls, because the listener callback writes
 * into these fields.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class Crdanakntrl_ViewBinding implements Unbinder {
  private Crdanakntrl target;

  private View btnCrdKyt;

  @UiThread
  public Crdanakntrl_ViewBinding(Crdanakntrl target) {
    // Uses the window's decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Crdanakntrl_ViewBinding(final Crdanakntrl target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or its view is not an EditText, so a layout change
    // fails at onCreate instead of leaving a null field for later.
    target.edtbakimmd = Utils.findRequiredViewAsType(source, R.id.edtbakimmd, "field 'edtbakimmd'", EditText.class);
    target.edtgunicipuan = Utils.findRequiredViewAsType(source, R.id.edtgunicipuan, "field 'edtgunicipuan'", EditText.class);
    target.edtgnlkhk = Utils.findRequiredViewAsType(source, R.id.edtgnlkhk, "field 'edtgnlkhk'", EditText.class);
    target.edtgnlksnr = Utils.findRequiredViewAsType(source, R.id.edtgnlksnr, "field 'edtgnlksnr'", EditText.class);
    target.edtzmnpn = Utils.findRequiredViewAsType(source, R.id.edtzmnpn, "field 'edtzmnpn'", EditText.class);
    target.edtpnzmn = Utils.findRequiredViewAsType(source, R.id.edtpnzmn, "field 'edtpnzmn'", EditText.class);
    target.edttlpr = Utils.findRequiredViewAsType(source, R.id.edttlpr, "field 'edttlpr'", EditText.class);
    target.edttlpuan = Utils.findRequiredViewAsType(source, R.id.edttlpuan, "field 'edttlpuan'", EditText.class);
    target.edtvrs = Utils.findRequiredViewAsType(source, R.id.edtvrs, "field 'edtvrs'", EditText.class);
    target.edtcvrodul = Utils.findRequiredViewAsType(source, R.id.edtcvrodul, "field 'edtcvrodul'", EditText.class);
    target.edtcarkac = Utils.findRequiredViewAsType(source, R.id.edtcarkac, "field 'edtcarkac'", EditText.class);
    target.edtpara_alim_ac = Utils.findRequiredViewAsType(source, R.id.edtpara_alim_ac, "field 'edtpara_alim_ac'", EditText.class);
    // The button itself is not stored on the activity; it is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btncrdkyt, "method 'btncrdkyt'");
    btnCrdKyt = view;
    // Debouncing drops a tap that arrives before the main thread re-enables clicks, so a fast
    // double tap counts once toward the two-tap save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btncrdkyt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null.
    Crdanakntrl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets its view be released along with the layout; the order does not
    // matter.
    target.edtbakimmd = null;
    target.edtgunicipuan = null;
    target.edtgnlkhk = null;
    target.edtgnlksnr = null;
    target.edtzmnpn = null;
    target.edtpnzmn = null;
    target.edttlpr = null;
    target.edttlpuan = null;
    target.edtvrs = null;
    target.edtcvrodul = null;
    target.edtcarkac = null;
    target.edtpara_alim_ac = null;

    // Detaches the click listener so the button no longer points at the activity.
    btnCrdKyt.setOnClickListener(null);
    btnCrdKyt = null;
  }
}
