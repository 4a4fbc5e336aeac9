/*
 * Connects CklKtlLst's edtsearch field to the EditText with id edtcklsearch, then clears that
 * field on unbind. The one-argument constructor searches from the activity window's decor view.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class CklKtlLst_ViewBinding implements Unbinder {
  private CklKtlLst target;

  @UiThread
  public CklKtlLst_ViewBinding(CklKtlLst target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CklKtlLst_ViewBinding(CklKtlLst target, View source) {
    this.target = target;

    target.edtsearch = Utils.findRequiredViewAsType(source, R.id.edtcklsearch, "field 'edtsearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CklKtlLst target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtsearch = null;
  }
}
