/*
 * Wires the Register screen's views to its fields and click handlers, and undoes that wiring on
 * demand. The constructor looks up six views by id under a root view, assigns them into the
 * Register instance, and attaches click listeners to three of them. Those listeners forward to
 * txtgizliliClick, registerreftanitimClick and btnregisterkonumClick. The clickable views are also
 * kept here so unbind can detach their listeners. unbind may run only once per binding, and
 * afterwards the target's view fields are null.
 */
package com.selnelio.freetronspin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;
import com.google.android.gms.common.SignInButton;

public class Register_ViewBinding implements Unbinder {
  private Register target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the same holds for
   * the two fields below.
   */
  private View txtgizlilikView;

  private View registerreftanitimView;

  private View btnregisterkonumView;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public Register_ViewBinding(Register target) {
    this(target, target.getWindow().getDecorView());
  }

  public Register_ViewBinding(Register target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source, and the AsType variant also
    // checks the view's class, so a layout change fails here rather than as a later null.
    target._registericon = Utils.findRequiredViewAsType(source, R.id.registericon, "field '_registericon'", ImageView.class);
    target._btnsignin = Utils.findRequiredViewAsType(source, R.id.btnsignin, "field '_btnsignin'", SignInButton.class);
    // The lookup is split from the cast so the same untyped view can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.txtgizlilik, "field '_txtgizlilik' and method 'txtgizliliClick'");
    target._txtgizlilik = Utils.castView(view, R.id.txtgizlilik, "field '_txtgizlilik'", TextView.class);
    txtgizlilikView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick burst of taps calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtgizliliClick();
      }
    });
    target._edtregisterreferans = Utils.findRequiredViewAsType(source, R.id.edtregisterreferans, "field '_edtregisterreferans'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registerreftanitim, "field '_registerreftanitim' and method 'registerreftanitimClick'");
    target._registerreftanitim = Utils.castView(view, R.id.registerreftanitim, "field '_registerreftanitim'", Button.class);
    registerreftanitimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerreftanitimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnregisterkonum, "field '_btnregisterkonum' and method 'btnregisterkonumClick'");
    target._btnregisterkonum = Utils.castView(view, R.id.btnregisterkonum, "field '_btnregisterkonum'", Button.class);
    btnregisterkonumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnregisterkonumClick();
      }
    });
  }

  @Override
  public void unbind() {
    Register target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._registericon = null;
    target._btnsignin = null;
    target._txtgizlilik = null;
    target._edtregisterreferans = null;
    target._registerreftanitim = null;
    target._btnregisterkonum = null;

    // Removing the listeners stops the views from holding anonymous classes that reference target.
    txtgizlilikView.setOnClickListener(null);
    txtgizlilikView = null;
    registerreftanitimView.setOnClickListener(null);
    registerreftanitimView = null;
    btnregisterkonumView.setOnClickListener(null);
    btnregisterkonumView = null;
  }
}
