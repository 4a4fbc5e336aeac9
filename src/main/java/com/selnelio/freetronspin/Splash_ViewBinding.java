/*
 * ButterKnife binding for Splash: the constructors find the splash ImageView in the window's decor
 * view or a given view and store it in the activity. unbind clears it.
 */
package com.selnelio.freetronspin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Splash_ViewBinding implements Unbinder {
    private Splash target;

    @UiThread
    public Splash_ViewBinding(Splash target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Splash_ViewBinding(Splash target, View source) {
        this.target = target;

        target._splashicon = Utils.findRequiredViewAsType(source, R.id.splashicon, "field '_splashicon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Splash target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._splashicon = null;
    }
}
