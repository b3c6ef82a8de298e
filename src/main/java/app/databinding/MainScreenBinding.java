/*
 * Abstract binding for a screen made of a toolbar, a ConstraintLayout content area with a
 * RecyclerView, two separator views, a footer, and nested bindings for an error view and an
 * illustration animation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final CommonErrorBinding errorView;
    public final ConstraintLayout content;
    public final RecyclerView recycler;
    public final View separatorTop;
    public final View separatorBottom;
    public final LinearLayout footer;
    public final LottieIllustrationBinding animationView;
    public final Toolbar toolbar;

    public MainScreenBinding(Object object, View view, CommonErrorBinding commonErrorBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, View dividerView,
            View announcementsSeparator, LinearLayout footer, LottieIllustrationBinding lottieIllustrationAnimationView, Toolbar toolbar) {
        // Two observable local fields are declared; the implementation's onFieldChange maps index
        // 0 to the animation binding and index 1 to the error binding.
        super(object, view, 0x2);
        this.errorView = commonErrorBinding;
        this.content = constraintLayout;
        this.recycler = recyclerView;
        this.separatorTop = dividerView;
        this.separatorBottom = announcementsSeparator;
        this.footer = footer;
        this.animationView = lottieIllustrationAnimationView;
        this.toolbar = toolbar;
    }
}
