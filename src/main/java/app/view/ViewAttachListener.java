/*
 * One-shot attach listener: on the first attach it unregisters itself and then passes the view to
 * I_2.h_2.c. Detaching does nothing.
 */
package app.view;

import O.I_2;
import O.Q_2;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, Q_2> viewMap = I_2.a;
        I_2.h_2.c(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
