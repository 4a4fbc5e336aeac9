/*
 * Connects views in a YatirKazan screen's layout to that screen's fields and click methods, then
 * undoes the connection. The constructor looks up each required view by id under the source view
 * and casts it to TextView or LinearLayout. It stores each one on the target. Three of the views
 * also get debounced click listeners that call back into the target. unbind may run only once: it
 * nulls the target's fields, detaches the three listeners and drops the kept view references.
 */
package com.selnelio.freetronspin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class YatirKazan_ViewBinding implements Unbinder {
  private YatirKazan target;

  /**
   * Kept so unbind can remove this view's click listener without going through the target's field.
   */
  private View lytcekilissonucuView;

  private View lytcekilisekatilView;

  /**
   * The target has no field for this view, so this reference is the only handle for removing its
   * listener.
   */
  private View btnyatirkazanbilgilendiriciView;

  public YatirKazan_ViewBinding(YatirKazan target) {
    // The window's decor view is used as the search root, so any id in the screen's view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public YatirKazan_ViewBinding(final YatirKazan target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup fails here with the quoted
    // description, not later as a null.
    target._txtkatilimsayisi = Utils.findRequiredViewAsType(source, R.id.txtkatilimsayisi, "field '_txtkatilimsayisi'", TextView.class);
    target._txtcekilistarih = Utils.findRequiredViewAsType(source, R.id.txtcekilistarih, "field '_txtcekilistarih'", TextView.class);
    target._txtuserkatilimsayisi = Utils.findRequiredViewAsType(source, R.id.txtuserkatilimsayisi, "field '_txtuserkatilimsayisi'", TextView.class);
    target._txtusercikmaolasiligi = Utils.findRequiredViewAsType(source, R.id.txtusercikmaolasiligi, "field '_txtusercikmaolasiligi'", TextView.class);
    target._txthavuzcoin = Utils.findRequiredViewAsType(source, R.id.txthavuzcoin, "field '_txthavuzcoin'", TextView.class);
    target._eklenececoin = Utils.findRequiredViewAsType(source, R.id.eklenececoin, "field '_eklenececoin'", TextView.class);
    target._havuztl = Utils.findRequiredViewAsType(source, R.id.havuztl, "field '_havuztl'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.lytcekilissonucu, "field '_lytcekilissonucu' and method 'lytcekilissonucuClick'");
    target._lytcekilissonucu = Utils.castView(view, R.id.lytcekilissonucu, "field '_lytcekilissonucu'", LinearLayout.class);
    lytcekilissonucuView = view;
    // The debouncing listener ignores a quick repeated tap instead of running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lytcekilissonucuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytcekilisekatil, "field '_lytcekilisekatil' and method 'lytcekilisekatilClick'");
    target._lytcekilisekatil = Utils.castView(view, R.id.lytcekilisekatil, "field '_lytcekilisekatil'", LinearLayout.class);
    lytcekilisekatilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lytcekilisekatilClick();
      }
    });
    target._txtyatirkatilmasayiniz = Utils.findRequiredViewAsType(source, R.id.txtyatirkatilmasayiniz, "field '_txtyatirkatilmasayiniz'", TextView.class);
    // This view only gets a listener; no field on the target is assigned.
    view = Utils.findRequiredView(source, R.id.btnyatirkazanbilgilendirici, "method 'btnyatirkazanbilgilendiriciClick'");
    btnyatirkazanbilgilendiriciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnyatirkazanbilgilendiriciClick();
      }
    });
  }

  @Override
  public void unbind() {
    YatirKazan target = this.target;
    // Because the target is cleared on the first call, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._txtkatilimsayisi = null;
    target._txtcekilistarih = null;
    target._txtuserkatilimsayisi = null;
    target._txtusercikmaolasiligi = null;
    target._txthavuzcoin = null;
    target._eklenececoin = null;
    target._havuztl = null;
    target._lytcekilissonucu = null;
    target._lytcekilisekatil = null;
    target._txtyatirkatilmasayiniz = null;

    // Removing the listeners means the views no longer refer back to the screen after unbinding.
    lytcekilissonucuView.setOnClickListener(null);
    lytcekilissonucuView = null;
    lytcekilisekatilView.setOnClickListener(null);
    lytcekilisekatilView = null;
    btnyatirkazanbilgilendiriciView.setOnClickListener(null);
    btnyatirkazanbilgilendiriciView = null;
  }
}
