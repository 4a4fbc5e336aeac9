/*
 * Binds OdmSnr's six limit fields and the save button's click listener by resource id; unbind
 * clears them again. The button has no field in the activity, so only its view is kept here for
 * unbinding.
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

public class OdmSnr_ViewBinding implements Unbinder {
  private OdmSnr target;

  private View btnodmkytView;

  @UiThread
  public OdmSnr_ViewBinding(OdmSnr target) {
    // Uses the window's decor view as the root, so every id is searched in the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OdmSnr_ViewBinding(final OdmSnr target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or is not an EditText, so binding fails
    // early rather than leaving a field null.
    target.edtbanka = Utils.findRequiredViewAsType(source, R.id.edtbanka, "field 'edtbanka'", EditText.class);
    target.edtbitcoin = Utils.findRequiredViewAsType(source, R.id.edtbitcoin, "field 'edtbitcoin'", EditText.class);
    target.edtplay = Utils.findRequiredViewAsType(source, R.id.edtplay, "field 'edtplay'", EditText.class);
    target.edtininal = Utils.findRequiredViewAsType(source, R.id.edtininal, "field 'edtininal'", EditText.class);
    target.edtkontor = Utils.findRequiredViewAsType(source, R.id.edtkontor, "field 'edtkontor'", EditText.class);
    target.edtpapara = Utils.findRequiredViewAsType(source, R.id.edtpapara, "field 'edtpapara'", EditText.class);
    // The save button is looked up only to attach its handler.
    view = Utils.findRequiredView(source, R.id.btnodmkyt, "method 'btnodmkyt'");
    btnodmkytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnodmkyt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OdmSnr target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtbanka = null;
    target.edtbitcoin = null;
    target.edtplay = null;
    target.edtininal = null;
    target.edtkontor = null;
    target.edtpapara = null;

    // The listener is removed so the button no longer holds a handler that points to the activity.
    btnodmkytView.setOnClickListener(null);
    btnodmkytView = null;
  }
}
