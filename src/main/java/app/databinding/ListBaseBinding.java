package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;
import coordinate.CoordinateViewModel;

/**
 * Shared fields for list screens with pull-to-refresh, an error state and a progress row.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    public final CommonErrorBinding commonErrorView;
    public final RecyclerView recyclerView;
    public final LottieRefreshLayout lottieRefreshLayout;
    public final LottieIllustrationBinding lottieAnimationView;
    public final CaptionRowBinding progressIndicator;

    public CoordinateViewModel item;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order.
     * The binding declares four local fields.
     */
    public ListBaseBinding(Object bindingComponent, View body, CommonErrorBinding commonError, RecyclerView recyclerView, CaptionRowBinding progressIndicator, LottieIllustrationBinding errorState, LottieRefreshLayout refreshLayout) {
        super(bindingComponent, body, 4);

        this.commonErrorView = commonError;

        this.recyclerView = recyclerView;

        this.progressIndicator = progressIndicator;

        this.lottieAnimationView = errorState;

        this.lottieRefreshLayout = refreshLayout;
    }

    public abstract void setItem(CoordinateViewModel item);
}
