/*
 * Connects a SprsDznle instance to its layout. Seven TextViews and three EditTexts are looked up
 * by id into the activity's fields, and the delete and save buttons are wired to btnsprsdsilclick
 * and btnsprsdkyitclick. Each button view is kept in its own field so unbind can detach its
 * listener. unbind then clears every field and can run only once.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class SprsDznle_ViewBinding implements Unbinder {
  private SprsDznle target;

  /**
   * Held only so unbind can remove the delete button's click listener.
   */
  private View deleteButton;

  private View saveButton;

  public SprsDznle_ViewBinding(SprsDznle target) {
    this(target, target.getWindow().getDecorView());
  }

  public SprsDznle_ViewBinding(final SprsDznle target, View source) {
    this.target = target;

    // view is reused for both buttons, and each one is saved to its own field before view is
    // reassigned.
    View view;
    target.txtsprsdad = Utils.findRequiredViewAsType(source, R.id.txtsprsdad, "field 'txtsprsdad'", TextView.class);
    target.txtsprdmail = Utils.findRequiredViewAsType(source, R.id.txtsprdmail, "field 'txtsprdmail'", TextView.class);
    target.txtsprdzlstrh = Utils.findRequiredViewAsType(source, R.id.txtsprdzlstrh, "field 'txtsprdzlstrh'", TextView.class);
    target.txtspruid = Utils.findRequiredViewAsType(source, R.id.txtspruid, "field 'txtspruid'", TextView.class);
    target.txtsproncekip = Utils.findRequiredViewAsType(source, R.id.txtsproncekip, "field 'txtsproncekip'", TextView.class);
    target.txtsprtl = Utils.findRequiredViewAsType(source, R.id.txtsprtl, "field 'txtsprtl'", TextView.class);
    target.txtsprdty = Utils.findRequiredViewAsType(source, R.id.txtsprdty, "field 'txtsprdty'", TextView.class);
    target.edtsprsdrm = Utils.findRequiredViewAsType(source, R.id.edtsprsdrm, "field 'edtsprsdrm'", EditText.class);
    target.edtsprsodndtrh = Utils.findRequiredViewAsType(source, R.id.edtsprsodndtrh, "field 'edtsprsodndtrh'", EditText.class);
    target.edtsprsimglnk = Utils.findRequiredViewAsType(source, R.id.edtsprsimglnk, "field 'edtsprsimglnk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnsprsdsil, "method 'btnsprsdsilclick'");
    deleteButton = view;
    // Debouncing drops clicks until a posted re-enable runs on the main thread, so a fast double
    // tap may count once toward the two-tap confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnsprsdsilclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsprsdkyit, "method 'btnsprsdkyitclick'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnsprsdkyitclick();
      }
    });
  }

  @Override
  public void unbind() {
    SprsDznle target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtsprsdad = null;
    target.txtsprdmail = null;
    target.txtsprdzlstrh = null;
    target.txtspruid = null;
    target.txtsproncekip = null;
    target.txtsprtl = null;
    target.txtsprdty = null;
    target.edtsprsdrm = null;
    target.edtsprsodndtrh = null;
    target.edtsprsimglnk = null;

    // Each button's listener is cleared before its field is nulled, since the view itself may
    // outlive this binding.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
