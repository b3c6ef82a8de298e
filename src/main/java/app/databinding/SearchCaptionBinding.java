package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three nested bindings and no plain views. The constructor passes 3, like
 * LottieRefreshBinding.
 */
public abstract class SearchCaptionBinding extends ViewDataBinding {
  public final CaptionRowBinding captionRow;

  public final ImageButtonBarBinding commonError;

  public final LottieIllustrationBinding illustration;

  public SearchCaptionBinding(Object _bindingComponent, View _root,
      CaptionRowBinding captionRow, ImageButtonBarBinding commonError,
      LottieIllustrationBinding illustration) {
    super(_bindingComponent, _root, 3);
    this.captionRow = captionRow;
    this.commonError = commonError;
    this.illustration = illustration;
  }
}
