/*
 * Fills CrdSrl's edtsrbl field and links the btnsrkl button to btnsrklClick, then clears both on
 * unbind.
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

public class CrdSrl_ViewBinding implements Unbinder {
  private CrdSrl target;

  private View btnSrkl;

  @UiThread
  public CrdSrl_ViewBinding(CrdSrl target) {
    // Searches from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrdSrl_ViewBinding(final CrdSrl target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or its view is not an EditText; the text watcher in onCreate
    // relies on this field being set first.
    target.edtsrbl = Utils.findRequiredViewAsType(source, R.id.edtsrbl, "field 'edtsrbl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnsrkl, "method 'btnsrklClick'");
    btnSrkl = view;
    // Debouncing drops a repeat tap that arrives before the main thread re-enables clicks, so a
    // fast double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnsrklClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's view field can still
    // be nulled.
    CrdSrl target = this.target;
    // A second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtsrbl = null;

    btnSrkl.setOnClickListener(null);
    btnSrkl = null;
  }
}
