/*
 * Holds a single Lottie animation view as a public final field. Zero observed fields are passed to
 * the binding base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationSimpleBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public LottieAnimationSimpleBaseBinding(final Object o, final View view, final LottieAnimationView animationView) {
        super(o, view, 0);
        this.animationView=animationView;
    }
}
