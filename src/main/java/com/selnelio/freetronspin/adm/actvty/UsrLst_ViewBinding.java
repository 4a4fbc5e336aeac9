/*
 * Looks up the search box in the UsrLst layout and stores it in edtsearch. unbind clears that
 * field and may run only once, throwing on a second call.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class UsrLst_ViewBinding implements Unbinder {
  private UsrLst target;

  public UsrLst_ViewBinding(UsrLst target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsrLst_ViewBinding(UsrLst target, View source) {
    this.target = target;

    target.edtsearch = Utils.findRequiredViewAsType(source, R.id.edtsearch, "field 'edtsearch'", EditText.class);
  }

  @Override
  public void unbind() {
    UsrLst target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtsearch = null;
  }
}
