/*
 * Connects CklsKntrl's five form fields to their layout ids, and attaches click listeners to four
 * buttons that are only click targets, each calling one handler on the activity. unbind nulls the
 * fields, removes the four listeners, and throws if it is called a second time.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class CklsKntrl_ViewBinding implements Unbinder {
  private CklsKntrl target;

  /**
   * These four views are kept only so unbind can remove their click listeners, since the activity
   * has no fields for the buttons.
   */
  private View btncklkytView;

  private View btncklktlnView;

  private View btncklesklerView;

  private View btncklkznblrlView;

  @UiThread
  public CklsKntrl_ViewBinding(CklsKntrl target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CklsKntrl_ViewBinding(final CklsKntrl target, View source) {
    this.target = target;

    View view;
    target.edtcklstrh = Utils.findRequiredViewAsType(source, R.id.edtcklstrh, "field 'edtcklstrh'", EditText.class);
    target.edtcklsnc = Utils.findRequiredViewAsType(source, R.id.edtcklsnc, "field 'edtcklsnc'", EditText.class);
    target.edtcklpn = Utils.findRequiredViewAsType(source, R.id.edtcklpn, "field 'edtcklpn'", EditText.class);
    target.swtckla = Utils.findRequiredViewAsType(source, R.id.swtckla, "field 'swtckla'", Switch.class);
    target.txtckls = Utils.findRequiredViewAsType(source, R.id.txtckls, "field 'txtckls'", TextView.class);
    // The view is looked up with findRequiredView and not cast, because the button is used only
    // for its click.
    view = Utils.findRequiredView(source, R.id.btncklkyt, "method 'btnkytclick'");
    btncklkytView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so the activity's save confirmation
    // needs two separate taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnkytclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btncklktln, "method 'btncklktlnClick'");
    btncklktlnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btncklktlnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnckleskler, "method 'btncklesklerClick'");
    btncklesklerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btncklesklerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btncklkznblrl, "method 'btncklkznblrlclick'");
    btncklkznblrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btncklkznblrlclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CklsKntrl target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtcklstrh = null;
    target.edtcklsnc = null;
    target.edtcklpn = null;
    target.swtckla = null;
    target.txtckls = null;

    // Removing each listener stops the buttons from calling into the activity after unbinding.
    btncklkytView.setOnClickListener(null);
    btncklkytView = null;
    btncklktlnView.setOnClickListener(null);
    btncklktlnView = null;
    btncklesklerView.setOnClickListener(null);
    btncklesklerView = null;
    btncklkznblrlView.setOnClickListener(null);
    btncklkznblrlView = null;
  }
}
