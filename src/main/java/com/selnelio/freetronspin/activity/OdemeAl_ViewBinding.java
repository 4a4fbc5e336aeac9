/*
 * Connects six tappable views in an OdemeAl layout to OdemeAl's click methods, and later undoes
 * that. The constructor finds each view by id inside a root view, keeps it in a field, and gives
 * it a listener that calls the matching method on the target. unbind may run only once; it clears
 * the target, every listener and every stored view.
 */
package com.selnelio.freetronspin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class OdemeAl_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings are cleared, so a second unbind throws.
   */
  private OdemeAl target;

  /**
   * Each view is kept only so unbind can detach its listener.
   */
  private View crdbankView;

  private View crdpaparaView;

  private View crdininalView;

  private View crdgooglekartView;

  private View crdceptlView;

  private View crdbtcView;

  public OdemeAl_ViewBinding(OdemeAl target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OdemeAl_ViewBinding(final OdemeAl target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the text names the handler for that error.
    view = Utils.findRequiredView(source, R.id.crdbank, "method 'crdbankClick'");
    crdbankView = view;
    // The debouncing listener ignores taps that follow too quickly, so a double tap calls
    // crdbankClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.crdbankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdpapara, "method 'crdpaparaClick'");
    crdpaparaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.crdpaparaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdininal, "method 'crdininalClick'");
    crdininalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.crdininalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdgooglekart, "method 'crdgooglekartClick'");
    crdgooglekartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.crdgooglekartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdceptl, "method 'crdceptlClick'");
    crdceptlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.crdceptlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdbtc, "method 'crdbtcClick'");
    crdbtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.crdbtcClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture target, so removing them releases the activity.
    crdbankView.setOnClickListener(null);
    crdbankView = null;
    crdpaparaView.setOnClickListener(null);
    crdpaparaView = null;
    crdininalView.setOnClickListener(null);
    crdininalView = null;
    crdgooglekartView.setOnClickListener(null);
    crdgooglekartView = null;
    crdceptlView.setOnClickListener(null);
    crdceptlView = null;
    crdbtcView.setOnClickListener(null);
    crdbtcView = null;
  }
}
