/*
 * Connects CrdGrvEkl's save button to its _btnkayitetclick method, and undoes that link on unbind.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class CrdGrvEkl_ViewBinding implements Unbinder {
  private CrdGrvEkl target;

  private View btnKayitEt;

  @UiThread
  public CrdGrvEkl_ViewBinding(CrdGrvEkl target) {
    // Uses the window's decor view as the root, so the button is found anywhere in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrdGrvEkl_ViewBinding(final CrdGrvEkl target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.btnkayitet is missing from the layout, naming the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnkayitet, "method '_btnkayitetclick'");
    btnKayitEt = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._btnkayitetclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnKayitEt.setOnClickListener(null);
    btnKayitEt = null;
  }
}
