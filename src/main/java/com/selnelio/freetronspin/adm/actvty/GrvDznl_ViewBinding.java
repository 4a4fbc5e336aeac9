/*
 * Wires GrvDznl's views and click handlers by resource id, and unbind later clears them. The five
 * text fields and the delete button are assigned to the activity's fields. Each of the two buttons
 * gets a click listener that calls the matching activity method.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class GrvDznl_ViewBinding implements Unbinder {
  private GrvDznl target;

  private View btngrvsilView;

  private View btngrvkytView;

  @UiThread
  public GrvDznl_ViewBinding(GrvDznl target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrvDznl_ViewBinding(final GrvDznl target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or has a different type;
    // the quoted text names the member in that message.
    target.edtgrvbslk = Utils.findRequiredViewAsType(source, R.id.edtgrvbslk, "field 'edtgrvbslk'", EditText.class);
    target.edtgrvacklm = Utils.findRequiredViewAsType(source, R.id.edtgrvacklm, "field 'edtgrvacklm'", EditText.class);
    target.edtgrvimg = Utils.findRequiredViewAsType(source, R.id.edtgrvimg, "field 'edtgrvimg'", EditText.class);
    target.edtgrvlnk = Utils.findRequiredViewAsType(source, R.id.edtgrvlnk, "field 'edtgrvlnk'", EditText.class);
    target.edtgrvmail = Utils.findRequiredViewAsType(source, R.id.edtgrvmail, "field 'edtgrvmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btngrvsil, "field 'btngrvsil' and method 'btngrvsilclick'");
    target.btngrvsil = Utils.castView(view, R.id.btngrvsil, "field 'btngrvsil'", Button.class);
    btngrvsilView = view;
    // The debouncing listener drops a click that arrives before its re-enable has been posted,
    // which is a separate check from the activity's own two-tap counter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btngrvsilclick();
      }
    });
    // The save button has a handler but no field, so only its view is kept here so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btngrvkyt, "method 'btngrvkytClick'");
    btngrvkytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btngrvkytClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrvDznl target = this.target;
    // A second unbind throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtgrvbslk = null;
    target.edtgrvacklm = null;
    target.edtgrvimg = null;
    target.edtgrvlnk = null;
    target.edtgrvmail = null;
    target.btngrvsil = null;

    // Listeners are removed so the views stop holding handlers that reference the activity.
    btngrvsilView.setOnClickListener(null);
    btngrvsilView = null;
    btngrvkytView.setOnClickListener(null);
    btngrvkytView = null;
  }
}
