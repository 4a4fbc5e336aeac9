/*
 * Connects a SorDznl instance to its layout. The constructor looks up the seven EditTexts by id,
 * stores them in the activity's fields, and routes clicks on the save button to btngrvkytClick.
 * unbind reverses this by clearing the fields and the click listener, and it may run only once.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class SorDznl_ViewBinding implements Unbinder {
  private SorDznl target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View saveButton;

  public SorDznl_ViewBinding(SorDznl target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SorDznl_ViewBinding(final SorDznl target, View source) {
    this.target = target;

    View view;
    target.edtsrdznlsr = Utils.findRequiredViewAsType(source, R.id.edtsrdznlsr, "field 'edtsrdznlsr'", EditText.class);
    target.edtsrdznla = Utils.findRequiredViewAsType(source, R.id.edtsrdznla, "field 'edtsrdznla'", EditText.class);
    target.edtsrdznlb = Utils.findRequiredViewAsType(source, R.id.edtsrdznlb, "field 'edtsrdznlb'", EditText.class);
    target.edtsrdznlc = Utils.findRequiredViewAsType(source, R.id.edtsrdznlc, "field 'edtsrdznlc'", EditText.class);
    target.edtsrdznld = Utils.findRequiredViewAsType(source, R.id.edtsrdznld, "field 'edtsrdznld'", EditText.class);
    target.edtsrdznlcv = Utils.findRequiredViewAsType(source, R.id.edtsrdznlcv, "field 'edtsrdznlcv'", EditText.class);
    target.edtsrdznldgr = Utils.findRequiredViewAsType(source, R.id.edtsrdznldgr, "field 'edtsrdznldgr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnsrdznlkyt, "method 'btngrvkytClick'");
    saveButton = view;
    // The debouncing listener drops further clicks until a posted re-enable runs on the main
    // thread, so a very fast double tap may count once toward the two-tap confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btngrvkytClick();
      }
    });
  }

  @Override
  public void unbind() {
    SorDznl target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtsrdznlsr = null;
    target.edtsrdznla = null;
    target.edtsrdznlb = null;
    target.edtsrdznlc = null;
    target.edtsrdznld = null;
    target.edtsrdznlcv = null;
    target.edtsrdznldgr = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
