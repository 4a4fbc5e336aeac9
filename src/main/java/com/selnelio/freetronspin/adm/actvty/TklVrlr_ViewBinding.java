/*
 * Connects a TklVrlr instance to its layout. The three EditTexts are looked up by id into the
 * activity's fields, and clicks on the save button go to btnodmkyt. unbind clears the fields and
 * the click listener, and throws if called a second time.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class TklVrlr_ViewBinding implements Unbinder {
  private TklVrlr target;

  /**
   * Kept so unbind can detach the save button's click listener.
   */
  private View saveButton;

  public TklVrlr_ViewBinding(TklVrlr target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TklVrlr_ViewBinding(final TklVrlr target, View source) {
    this.target = target;

    View view;
    target.edttkmail = Utils.findRequiredViewAsType(source, R.id.edttkmail, "field 'edttkmail'", EditText.class);
    target.edttketkinlik = Utils.findRequiredViewAsType(source, R.id.edttketkinlik, "field 'edttketkinlik'", EditText.class);
    target.edttkref = Utils.findRequiredViewAsType(source, R.id.edttkref, "field 'edttkref'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btntkliveriler, "method 'btnodmkyt'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnodmkyt();
      }
    });
  }

  @Override
  public void unbind() {
    TklVrlr target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edttkmail = null;
    target.edttketkinlik = null;
    target.edttkref = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
