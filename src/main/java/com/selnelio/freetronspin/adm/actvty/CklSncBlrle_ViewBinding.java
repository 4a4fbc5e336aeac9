/*
 * Connects CklSncBlrle's eight view fields to their layout ids under the given root view, and
 * sends clicks on the draw button to btncklblrleClick. unbind nulls every field and removes that
 * click listener, and calling it a second time throws.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class CklSncBlrle_ViewBinding implements Unbinder {
  private CklSncBlrle target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View btncklblrleView;

  @UiThread
  public CklSncBlrle_ViewBinding(CklSncBlrle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CklSncBlrle_ViewBinding(final CklSncBlrle target, View source) {
    this.target = target;

    View view;
    target.txtcklsncblrscln = Utils.findRequiredViewAsType(source, R.id.txtcklsncblrscln, "field 'txtcklsncblrscln'", TextView.class);
    target.txtcklsnctrh = Utils.findRequiredViewAsType(source, R.id.txtcklsnctrh, "field 'txtcklsnctrh'", TextView.class);
    target.rltcklkznwrp = Utils.findRequiredViewAsType(source, R.id.rltcklkznwrp, "field 'rltcklkznwrp'", RelativeLayout.class);
    target.txtcklkznan = Utils.findRequiredViewAsType(source, R.id.txtcklkznan, "field 'txtcklkznan'", TextView.class);
    target.txtckltm = Utils.findRequiredViewAsType(source, R.id.txtckltm, "field 'txtckltm'", TextView.class);
    // The button is looked up once with findRequiredView and then cast, because the same view
    // serves as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.btncklblrle, "field 'btncklblrle' and method 'btncklblrleClick'");
    target.btncklblrle = Utils.castView(view, R.id.btncklblrle, "field 'btncklblrle'", Button.class);
    btncklblrleView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so the activity's two-press
    // confirmation needs two separate taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btncklblrleClick();
      }
    });
    target.lytcklzmniciwrap = Utils.findRequiredViewAsType(source, R.id.lytcklzmniciwrap, "field 'lytcklzmniciwrap'", LinearLayout.class);
    target.txtcklzmn = Utils.findRequiredViewAsType(source, R.id.txtcklzmn, "field 'txtcklzmn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CklSncBlrle target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtcklsncblrscln = null;
    target.txtcklsnctrh = null;
    target.rltcklkznwrp = null;
    target.txtcklkznan = null;
    target.txtckltm = null;
    target.btncklblrle = null;
    target.lytcklzmniciwrap = null;
    target.txtcklzmn = null;

    // Removes the listener so the button no longer calls into the activity after unbinding.
    btncklblrleView.setOnClickListener(null);
    btncklblrleView = null;
  }
}
