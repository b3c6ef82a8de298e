package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the list status binding: the empty-result caption row, the error view and the loading
 * illustration, each an included layout. Their changes are watched as local fields 0 to 2.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final CaptionRowBinding coordinateListEmptyResultView;
    public final CommonErrorBinding coordinateListErrorView;
    public final LottieIllustrationBinding coordinateListLoadingView;

    protected HeaderBinding(Object component, View root, CaptionRowBinding header, CommonErrorBinding content,
            LottieIllustrationBinding footer) {
        super(component, root, 3);
        this.coordinateListEmptyResultView = header;
        this.coordinateListErrorView = content;
        this.coordinateListLoadingView = footer;
    }
}
