/*
 * Wires Hesabim's views and click handlers from its layout in ButterKnife's generated-binding
 * style and later releases them. The one-argument constructor uses the window's decor view as the
 * lookup root. The two-argument constructor looks up each required view by ID and assigns some to
 * fields of target. For six views it also attaches a debouncing click listener that forwards to a
 * method of target. unbind may be called only once; it clears target's fields and detaches those
 * listeners.
 */
package com.selnelio.freetronspin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class Hesabim_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private Hesabim target;

  /**
   * The click-source views are kept here only so that unbind can detach their listeners.
   */
  private View lythsbmadmngrsView;

  private View rlthesaptakimView;

  private View lythesapoylaView;

  private View rlthesapmesajView;

  private View txthesabimgizlilikView;

  private View txthesabimsikView;

  public Hesabim_ViewBinding(Hesabim target) {
    this(target, target.getWindow().getDecorView());
  }

  public Hesabim_ViewBinding(final Hesabim target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the ID is not found or the
    // view has another type.
    target._oturumisim = Utils.findRequiredViewAsType(source, R.id.oturumisim, "field '_oturumisim'", TextView.class);
    target._profilimgoturum = Utils.findRequiredViewAsType(source, R.id.profilimgoturum, "field '_profilimgoturum'", ImageView.class);
    target._txthesabimpuan = Utils.findRequiredViewAsType(source, R.id.txthesabimpuan, "field '_txthesabimpuan'", TextView.class);
    target._txthesabimhesabbakiye = Utils.findRequiredViewAsType(source, R.id.txthesabimhesabbakiye, "field '_txthesabimhesabbakiye'", TextView.class);
    target._txthesabimrefadi = Utils.findRequiredViewAsType(source, R.id.txthesabimrefadi, "field '_txthesabimrefadi'", TextView.class);
    target._txthesabtarih = Utils.findRequiredViewAsType(source, R.id.txthesabtarih, "field '_txthesabtarih'", TextView.class);
    // lythsbmadmngrs is both a field and a click source, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.lythsbmadmngrs, "field '_lythsbmadmngrs' and method 'admClick'");
    target._lythsbmadmngrs = Utils.castView(view, R.id.lythsbmadmngrs, "field '_lythsbmadmngrs'", LinearLayout.class);
    lythsbmadmngrsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.admClick();
      }
    });
    // The lytpara field is bound from the lytpara1 ID, not from an ID of the same name.
    target.lytpara = Utils.findRequiredViewAsType(source, R.id.lytpara1, "field 'lytpara'", LinearLayout.class);
    // From here on, views are needed only for their click handlers, so none of them is stored on
    // target.
    view = Utils.findRequiredView(source, R.id.rlthesaptakim, "method 'rlthesaptakimClick'");
    rlthesaptakimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlthesaptakimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lythesapoyla, "method 'lythesapoylaClick'");
    lythesapoylaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lythesapoylaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlthesapmesaj, "method 'rlthesapmesajClick'");
    rlthesapmesajView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlthesapmesajClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txthesabimgizlilik, "method 'txthesabimgizlilikClick'");
    txthesabimgizlilikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txthesabimgizlilikClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txthesabimsik, "method 'txthesabimsik'");
    txthesabimsikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txthesabimsik();
      }
    });
  }

  @Override
  public void unbind() {
    Hesabim target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target._oturumisim = null;
    target._profilimgoturum = null;
    target._txthesabimpuan = null;
    target._txthesabimhesabbakiye = null;
    target._txthesabimrefadi = null;
    target._txthesabtarih = null;
    target._lythsbmadmngrs = null;
    target.lytpara = null;

    // Removing each listener drops its captured reference to target, so these views no longer
    // reach the Hesabim instance.
    lythsbmadmngrsView.setOnClickListener(null);
    lythsbmadmngrsView = null;
    rlthesaptakimView.setOnClickListener(null);
    rlthesaptakimView = null;
    lythesapoylaView.setOnClickListener(null);
    lythesapoylaView = null;
    rlthesapmesajView.setOnClickListener(null);
    rlthesapmesajView = null;
    txthesabimgizlilikView.setOnClickListener(null);
    txthesabimgizlilikView = null;
    txthesabimsikView.setOnClickListener(null);
    txthesabimsikView = null;
  }
}
