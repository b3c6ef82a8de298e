/*
 * Base binding for a list screen with a toolbar, a RecyclerView, and two included layouts, a
 * common error view and a Lottie illustration, each held as its own child binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final CommonErrorBinding commonErrorView;
    public final LinearLayout linearLayout;

  /** The same view under the name some screens read. */
  public final LinearLayout contentLayout;
    public final LottieIllustrationBinding illustrationView;
    public final RecyclerView itemList;
    public final Toolbar toolbar;

    public ListScreenBinding2(Object _bindingComponent, View _root, CommonErrorBinding commonErrorView, LinearLayout contentLayout, LottieIllustrationBinding illustrationView, RecyclerView itemList, Toolbar toolbar) {
        // Two observed local fields, one per included child binding.
        super(_bindingComponent, _root, 2);
        this.commonErrorView = commonErrorView;
        this.linearLayout = contentLayout;
    // Points at the same object as linearLayout, so either name reaches one view.
    this.contentLayout = this.linearLayout;
        this.illustrationView = illustrationView;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
}
