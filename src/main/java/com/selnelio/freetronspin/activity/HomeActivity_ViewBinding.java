/*
 * Binds a HomeActivity's layout views to the activity's fields and sends taps on twelve of those
 * views to activity methods. Either constructor does all lookups and listener setup at once.
 * `unbind` later clears both the fields and the listeners. Fields here keep each clickable view so
 * its listener can be removed even when the activity has no field for that view.
 */
package com.selnelio.freetronspin.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelio.freetronspin.R;

/**
 * Holds the activity until `unbind`; a null target marks the binding as already cleared, so a
 * second `unbind` fails instead of silently doing nothing.
 */
public class HomeActivity_ViewBinding implements Unbinder {
	private HomeActivity target;

	/**
	 * One reference per view given a click listener, kept so `unbind` can detach exactly the
	 * listeners attached in the constructor.
	 */
	private View crdhomecarkView;
	private View crdhomeodemealView;
	private View crdhomepuankazanView;
	private View crdhometakimimView;
	private View crdhomeodemealanlarView;
	private View crdhomeyatirkazanView;
	private View lythomegunicipuanView;
	private View lythomeetkinlikView;
	private View btnhmextrhkView;
	private View lytsiraView;
	private View crdhomegorevyapView;
	private View lythomehesapView;

	/**
	 * Looks views up from the window's decor view, so the activity's content must already be set;
	 * otherwise the required lookups below find nothing and throw.
	 */
	public HomeActivity_ViewBinding(HomeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * `source` is the root searched for every id. Each required lookup throws if the id is absent,
	 * and each cast throws if the view's type differs. A missing or retyped view in the layout
	 * therefore fails here, at bind time, rather than as a null later.
	 */
	public HomeActivity_ViewBinding(final HomeActivity target, View source) {
		this.target = target;

		// Reused for each clickable view so the same instance can be cast into the activity field,
		// stored locally for unbinding, and given its listener.
		View view;
		target._txthomepuan = Utils.findRequiredViewAsType(source, R.id.txthomepuan, "field '_txthomepuan'", TextView.class);
		target._txthomepara = Utils.findRequiredViewAsType(source, R.id.txthomepara, "field '_txthomepara'", TextView.class);
		target._txthomezaman = Utils.findRequiredViewAsType(source, R.id.txthomezaman, "field '_txthomezaman'", TextView.class);
		target._txthhomezamanpuan = Utils.findRequiredViewAsType(source, R.id.txthhomezamanpuan, "field '_txthhomezamanpuan'", TextView.class);
		target._txthomeaccount = Utils.findRequiredViewAsType(source, R.id.txthomeaccount, "field '_txthomeaccount'", TextView.class);
		// The description string appears in the exception message if the lookup fails, naming both
		// the field and the handler tied to this id.
		view = Utils.findRequiredView(source, R.id.crdhomecark, "field '_crdhomecark' and method 'crdhomecarkClick'");
		target._crdhomecark = Utils.castView(view, R.id.crdhomecark, "field '_crdhomecark'", CardView.class);
		crdhomecarkView = view;
		// The debouncing listener drops a tap that arrives while an earlier tap is still being
		// handled, so a quick double tap runs the activity method once. The listener captures
		// `target`, which is why it must be removed in `unbind`.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.crdhomecarkClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.crdhomeodemeal, "field '_crdhomeodemeal' and method '_crdhomeodemealClick'");
		target._crdhomeodemeal = Utils.castView(view, R.id.crdhomeodemeal, "field '_crdhomeodemeal'", CardView.class);
		crdhomeodemealView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target._crdhomeodemealClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.crdhomepuankazan, "field '_crdhomepuankazan' and method 'crdhomepuankazanClick'");
		target._crdhomepuankazan = Utils.castView(view, R.id.crdhomepuankazan, "field '_crdhomepuankazan'", CardView.class);
		crdhomepuankazanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.crdhomepuankazanClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.crdhometakimim, "field '_crdhometakimim' and method '_crdhometakimim'");
		target._crdhometakimim = Utils.castView(view, R.id.crdhometakimim, "field '_crdhometakimim'", CardView.class);
		crdhometakimimView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target._crdhometakimim();
			}
		});
		view = Utils.findRequiredView(source, R.id.crdhomeodemealanlar, "field '_crdhomeodemealanlar' and method '_crdhomeodemealanlarClick'");
		target._crdhomeodemealanlar = Utils.castView(view, R.id.crdhomeodemealanlar, "field '_crdhomeodemealanlar'", CardView.class);
		crdhomeodemealanlarView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target._crdhomeodemealanlarClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.crdhomeyatirkazan, "field '_crdhomeyatirkazan' and method '_crdhomeyatirkazanClick'");
		target._crdhomeyatirkazan = Utils.castView(view, R.id.crdhomeyatirkazan, "field '_crdhomeyatirkazan'", CardView.class);
		crdhomeyatirkazanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target._crdhomeyatirkazanClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.lythomegunicipuan, "field '_lythomegunicipuan' and method 'lythomegunicipuanClick'");
		target._lythomegunicipuan = Utils.castView(view, R.id.lythomegunicipuan, "field '_lythomegunicipuan'", LinearLayout.class);
		lythomegunicipuanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.lythomegunicipuanClick();
			}
		});
		target._txthomegunlukpuan = Utils.findRequiredViewAsType(source, R.id.txthomegunlukpuan, "field '_txthomegunlukpuan'", TextView.class);
		target._imghomecark = Utils.findRequiredViewAsType(source, R.id.imghomecark, "field '_imghomecark'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.lythomeetkinlik, "field '_lythomeetkinlik' and method 'lythomeetkinlikClick'");
		target._lythomeetkinlik = Utils.castView(view, R.id.lythomeetkinlik, "field '_lythomeetkinlik'", LinearLayout.class);
		lythomeetkinlikView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.lythomeetkinlikClick();
			}
		});
		// The field is filled from `txthomekalanhak`; binding goes by the id passed here, not by
		// any match between field and id names.
		target._txthmklnhk = Utils.findRequiredViewAsType(source, R.id.txthomekalanhak, "field '_txthmklnhk'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btnhmextrhk, "field '_btnhmextrhk' and method 'set_btnhmxtrhkClick'");
		target._btnhmextrhk = Utils.castView(view, R.id.btnhmextrhk, "field '_btnhmextrhk'", Button.class);
		btnhmextrhkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.set_btnhmxtrhkClick();
			}
		});
		// These three views get fields but no listener, so they have no entry among the stored
		// views and nothing to detach later.
		target.lytpara = Utils.findRequiredViewAsType(source, R.id.lytpara, "field 'lytpara'", LinearLayout.class);
		target.lyt_para_gosterim = Utils.findRequiredViewAsType(source, R.id.lyt_para_gosterim, "field 'lyt_para_gosterim'", LinearLayout.class);
		target.txtkalanzamanhak = Utils.findRequiredViewAsType(source, R.id.txtkalanzamanhak, "field 'txtkalanzamanhak'", TextView.class);
		// From here on, views get only a listener and no activity field; the stored local
		// reference is the only handle `unbind` has on them.
		view = Utils.findRequiredView(source, R.id.lytsira, "method 'siraClick'");
		lytsiraView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.siraClick();
			}
		});
		// Taps on the `crdhomegorevyap` view run `_crdhomecekilisekatilClick`; the routing follows
		// this call, whatever the names suggest.
		view = Utils.findRequiredView(source, R.id.crdhomegorevyap, "method '_crdhomecekilisekatilClick'");
		crdhomegorevyapView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target._crdhomecekilisekatilClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.lythomehesap, "method '_lythomehesapClick'");
		lythomehesapView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target._lythomehesapClick();
			}
		});
	}

	@Override
	public void unbind() {
		// Copies the target into a local before clearing the field, so the nulling below still
		// reaches the activity.
		HomeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before any other work, so the binding counts as spent even if a later step
		// throws.
		this.target = null;

		// Nulling the activity's fields drops its references to views of a layout that may no
		// longer be shown.
		target._txthomepuan = null;
		target._txthomepara = null;
		target._txthomezaman = null;
		target._txthhomezamanpuan = null;
		target._txthomeaccount = null;
		target._crdhomecark = null;
		target._crdhomeodemeal = null;
		target._crdhomepuankazan = null;
		target._crdhometakimim = null;
		target._crdhomeodemealanlar = null;
		target._crdhomeyatirkazan = null;
		target._lythomegunicipuan = null;
		target._txthomegunlukpuan = null;
		target._imghomecark = null;
		target._lythomeetkinlik = null;
		target._txthmklnhk = null;
		target._btnhmextrhk = null;
		target.lytpara = null;
		target.lyt_para_gosterim = null;
		target.txtkalanzamanhak = null;

		// Each listener holds the activity through its captured `target`, so a view that outlives
		// this binding would keep the activity reachable until its listener is removed here.
		crdhomecarkView.setOnClickListener(null);
		crdhomecarkView = null;
		crdhomeodemealView.setOnClickListener(null);
		crdhomeodemealView = null;
		crdhomepuankazanView.setOnClickListener(null);
		crdhomepuankazanView = null;
		crdhometakimimView.setOnClickListener(null);
		crdhometakimimView = null;
		crdhomeodemealanlarView.setOnClickListener(null);
		crdhomeodemealanlarView = null;
		crdhomeyatirkazanView.setOnClickListener(null);
		crdhomeyatirkazanView = null;
		lythomegunicipuanView.setOnClickListener(null);
		lythomegunicipuanView = null;
		lythomeetkinlikView.setOnClickListener(null);
		lythomeetkinlikView = null;
		btnhmextrhkView.setOnClickListener(null);
		btnhmextrhkView = null;
		lytsiraView.setOnClickListener(null);
		lytsiraView = null;
		crdhomegorevyapView.setOnClickListener(null);
		crdhomegorevyapView = null;
		lythomehesapView.setOnClickListener(null);
		lythomehesapView = null;
	}
}
