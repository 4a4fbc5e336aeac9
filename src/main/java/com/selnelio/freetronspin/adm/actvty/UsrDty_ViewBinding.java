/*
 * Connects a UsrDty instance to its layout. The constructor looks up each required view by id,
 * checks it against the expected widget type and stores it in the matching field of the activity.
 * It then attaches click listeners to three buttons that forward to btnkytclick, btnlog and
 * btnusrrefClick. The one-argument constructor uses the window's decor view as the search root.
 * unbind reverses this by clearing the activity's fields and the listeners, and it may be called
 * only once.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

public class UsrDty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings have already been cleared.
   */
  private UsrDty target;

  /**
   * The three button fields keep each clicked view so that unbind can remove its listener later.
   */
  private View view2131230781;

  private View view2131230783;

  private View view2131230803;

  public UsrDty_ViewBinding(UsrDty target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsrDty_ViewBinding(final UsrDty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the quoted text names the field in that error.
    target.edtban = Utils.findRequiredViewAsType(source, R.id.edtban, "field 'edtban'", EditText.class);
    target.txtgecmistoplamkasa = Utils.findRequiredViewAsType(source, R.id.txtgecmistoplamkasa, "field 'txtgecmistoplamkasa'", TextView.class);
    target.txtgid = Utils.findRequiredViewAsType(source, R.id.txtgid, "field 'txtgid'", TextView.class);
    target.txtkasa = Utils.findRequiredViewAsType(source, R.id.txtkasa, "field 'txtkasa'", TextView.class);
    target.txtkayittarihi = Utils.findRequiredViewAsType(source, R.id.txtkayittarihi, "field 'txtkayittarihi'", TextView.class);
    target.txtmail = Utils.findRequiredViewAsType(source, R.id.txtmail, "field 'txtmail'", TextView.class);
    target.txtadi = Utils.findRequiredViewAsType(source, R.id.txtadi, "field 'txtadi'", TextView.class);
    target.txtrefverdigitpuan = Utils.findRequiredViewAsType(source, R.id.txtrefverdigitpuan, "field 'txtrefverdigitpuan'", TextView.class);
    target.txtsongiris = Utils.findRequiredViewAsType(source, R.id.txtsongiris, "field 'txtsongiris'", TextView.class);
    target.edtkalanhak = Utils.findRequiredViewAsType(source, R.id.edtkalanhak, "field 'edtkalanhak'", EditText.class);
    target.edtkimgetirdi = Utils.findRequiredViewAsType(source, R.id.edtkimgetirdi, "field 'edtkimgetirdi'", EditText.class);
    target.edtnotlar = Utils.findRequiredViewAsType(source, R.id.edtnotlar, "field 'edtnotlar'", EditText.class);
    target.edtpuan = Utils.findRequiredViewAsType(source, R.id.edtpuan, "field 'edtpuan'", EditText.class);
    target.edtusername = Utils.findRequiredViewAsType(source, R.id.edtusername, "field 'edtusername'", EditText.class);
    target.edtuetkinlik = Utils.findRequiredViewAsType(source, R.id.edtuetkinlik, "field 'edtuetkinlik'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnkayitet, "method 'btnkytclick'");
    view2131230781 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a burst of taps yields one doClick rather than arming and saving at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnkytclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnlogagit, "method 'btnlog'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnusrref, "method 'btnusrrefClick'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnusrrefClick();
      }
    });
  }

  @Override
  public void unbind() {
    UsrDty target = this.target;
    // A second unbind throws here instead of failing later on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtban = null;
    target.txtgecmistoplamkasa = null;
    target.txtgid = null;
    target.txtkasa = null;
    target.txtkayittarihi = null;
    target.txtmail = null;
    target.txtadi = null;
    target.txtrefverdigitpuan = null;
    target.txtsongiris = null;
    target.edtkalanhak = null;
    target.edtkimgetirdi = null;
    target.edtnotlar = null;
    target.edtpuan = null;
    target.edtusername = null;
    target.edtuetkinlik = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding on to
    // the activity after unbinding.
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
  }
}
