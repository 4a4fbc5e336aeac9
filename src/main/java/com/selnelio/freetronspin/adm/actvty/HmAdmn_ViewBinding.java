/*
 * Binds HmAdmn's one card field and sets click listeners on eight cards by resource id, each
 * listener calling the matching handler on the activity. unbind reverses this by clearing the
 * field and every listener. The constructor must run after the activity's layout is set, because
 * each id is looked up in the given root view.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class HmAdmn_ViewBinding implements Unbinder {
  private HmAdmn target;

  /**
   * One view is kept per clickable card, so that unbind can detach each listener. This holds even
   * for cards that have no field in the activity.
   */
  private View crduykntView;

  private View crdanakntrView;

  private View crdodmsnrView;

  private View tekliverilerView;

  private View crdgorevekleView;

  private View crdsipariskntrView;

  private View crdcekiliskntrolView;

  private View crdsoruekleView;

  @UiThread
  public HmAdmn_ViewBinding(HmAdmn target) {
    // Uses the window's decor view as the root, so every card id is searched in the whole content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HmAdmn_ViewBinding(final HmAdmn target, View source) {
    this.target = target;

    View view;
    // The user-list card is both a field and a click target, so the same found view is cast into
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.crduyekontrol, "field '_crduyknt' and method 'crduykntClick'");
    target._crduyknt = Utils.castView(view, R.id.crduyekontrol, "field '_crduyknt'", CardView.class);
    crduykntView = view;
    // Debouncing drops a repeat click that arrives before its re-enable is posted, so a quick
    // double tap starts the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crduykntClick();
      }
    });
    // The remaining cards need only a handler, so they are found without casting and without
    // touching the activity's fields.
    view = Utils.findRequiredView(source, R.id.crdanakntrl, "method 'crdanakntr'");
    crdanakntrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crdanakntr();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdodmsnr, "method 'crdodmsnrClick'");
    crdodmsnrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crdodmsnrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tekliveriler, "method 'tekliveriler'");
    tekliverilerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tekliveriler();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdgorevekle, "method 'crdgorevekle'");
    crdgorevekleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crdgorevekle();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdsipariskntr, "method 'crdsipariskntrClick'");
    crdsipariskntrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crdsipariskntrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crdcekiliskntrol, "method 'crdcekiliskntrolclick'");
    crdcekiliskntrolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crdcekiliskntrolclick();
      }
    });
    // findRequiredView throws if any of these ids is missing from the layout, so every card must
    // exist for binding to succeed.
    view = Utils.findRequiredView(source, R.id.crdsoruekle, "method 'crdsoruekleclick'");
    crdsoruekleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crdsoruekleclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HmAdmn target = this.target;
    // The target is cleared on the first unbind, so any second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only activity field to null; the other cards were never stored on the activity.
    target._crduyknt = null;

    // Each listener is set to null before its reference is dropped, so no card keeps a handler
    // that points to the activity.
    crduykntView.setOnClickListener(null);
    crduykntView = null;
    crdanakntrView.setOnClickListener(null);
    crdanakntrView = null;
    crdodmsnrView.setOnClickListener(null);
    crdodmsnrView = null;
    tekliverilerView.setOnClickListener(null);
    tekliverilerView = null;
    crdgorevekleView.setOnClickListener(null);
    crdgorevekleView = null;
    crdsipariskntrView.setOnClickListener(null);
    crdsipariskntrView = null;
    crdcekiliskntrolView.setOnClickListener(null);
    crdcekiliskntrolView = null;
    crdsoruekleView.setOnClickListener(null);
    crdsoruekleView = null;
  }
}
