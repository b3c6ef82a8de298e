/*
 * Holds one Lottie animation view for the footer layout and offers two entry points. inflate
 * builds a new view tree together with its binding, and bind attaches a binding to a view already
 * inflated from that layout. Both use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public LottieAnimationBaseBinding(final Object o, final View view, final LottieAnimationView animationView) {
        super(o, view, 0);
        this.animationView=animationView;
    }
    public static final int DEFAULT_VALUE=0;

    /** Inflates lottie_animation_footer, the layout whose mapper case builds this binding. */
    public static LottieAnimationBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottie_animation_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic bind result is cast to this type, so the view must come from
     * lottie_animation_footer or the cast can fail.
     */
    public static LottieAnimationBaseBinding bind(View view) {
        return (LottieAnimationBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lottie_animation_footer);
    }
}
