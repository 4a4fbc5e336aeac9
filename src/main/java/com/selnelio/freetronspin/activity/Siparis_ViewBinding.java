/*
 * Assigns the TabLayout and ViewPager fields of Siparis from the layout and clears them again on
 * unbind. It attaches no listeners, so unbind only sets the two fields to null.
 */
package com.selnelio.freetronspin.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class Siparis_ViewBinding implements Unbinder {
  private Siparis target;

  public Siparis_ViewBinding(Siparis target) {
    // Looks up views under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Siparis_ViewBinding(Siparis target, View source) {
    this.target = target;

    target._tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field '_tablayout'", TabLayout.class);
    target._siparisviewpager = Utils.findRequiredViewAsType(source, R.id.siparisviewpager, "field '_siparisviewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Siparis target = this.target;
    // Binding is single-use: a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tablayout = null;
    target._siparisviewpager = null;
  }
}
