package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the list status binding: the empty-result caption row, the error view and the loading
 * illustration, each an included layout. Their changes are watched as local fields 0 to 2.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final CaptionRowBinding coordinateListEmptyResultView;

  /** The same view under the name some screens read. */
  public final CaptionRowBinding header;
    public final CommonErrorBinding coordinateListErrorView;

  /** The same view under the name some screens read. */
  public final CommonErrorBinding content;
    public final LottieIllustrationBinding coordinateListLoadingView;

  /** The same view under the name some screens read. */
  public final LottieIllustrationBinding footer;

    protected HeaderBinding(Object component, View root, CaptionRowBinding header, CommonErrorBinding content,
            LottieIllustrationBinding footer) {
        super(component, root, 3);
        this.coordinateListEmptyResultView = header;
    this.header = this.coordinateListEmptyResultView;
        this.coordinateListErrorView = content;
    this.content = this.coordinateListErrorView;
        this.coordinateListLoadingView = footer;
    this.footer = this.coordinateListLoadingView;
    }
}
