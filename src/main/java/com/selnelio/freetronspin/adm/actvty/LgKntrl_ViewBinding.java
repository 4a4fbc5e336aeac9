/*
 * Binds LgKntrl's two text views and sets the date button's click listener by resource id, and
 * unbind clears them again. The button has only a handler, so just its view is kept for unbinding.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class LgKntrl_ViewBinding implements Unbinder {
  private LgKntrl target;

  private View btnkntrltrhView;

  @UiThread
  public LgKntrl_ViewBinding(LgKntrl target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LgKntrl_ViewBinding(final LgKntrl target, View source) {
    this.target = target;

    View view;
    target.txtkayittarihkntrl = Utils.findRequiredViewAsType(source, R.id.txtkayittarihkntrl, "field 'txtkayittarihkntrl'", TextView.class);
    target.txtgosterilentrh = Utils.findRequiredViewAsType(source, R.id.txtgosterilentrh, "field 'txtgosterilentrh'", TextView.class);
    // findRequiredView throws if the button id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnkntrltrh, "method 'btnkntroltrh'");
    btnkntrltrhView = view;
    // Debouncing drops a repeat tap that arrives before its re-enable is posted, so one quick
    // double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnkntroltrh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LgKntrl target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtkayittarihkntrl = null;
    target.txtgosterilentrh = null;

    btnkntrltrhView.setOnClickListener(null);
    btnkntrltrhView = null;
  }
}
