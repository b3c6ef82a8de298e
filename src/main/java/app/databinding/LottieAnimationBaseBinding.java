package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for layouts holding a single LottieAnimationView. It has no observed fields.
 */
public abstract class LottieAnimationBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public LottieAnimationBaseBinding(final Object o, final View view, final LottieAnimationView animationView) {
        super(o, view, 0);
        this.animationView=animationView;
    }
    public static final int DEFAULT_VALUE=0;
}
