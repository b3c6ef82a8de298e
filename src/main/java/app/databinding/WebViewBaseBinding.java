/*
 * Declares the web page screen binding and declares no variables. It stores the web view, toolbar,
 * progress bar, footer, title text, three plain views and three included sub-bindings, all passed
 * in by a subclass. Two fields are second names sharing the same object as their partners.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final View bottomView;
    public final CommonErrorBinding commonErrorView;

  /** The same view under the name some screens read. */
  public final CommonErrorBinding commonError;
    public final LinearLayout containerLayout;
    public final SingleViewBinding horizontalLine;
    public final LottieAnimationSimpleBaseBinding lottieAnimation;
    public final LottieRefreshLayout lottieRefreshLayout;

  /** The same view under the name some screens read. */
  public final LottieRefreshLayout refreshLayout;
    public final View middleView;
    public final ProgressBar progressBar;
    public final View topView;
    public final LinearLayout footerLayout;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * Several parameter names differ from the field names they fill, so arguments are matched by
     * position, as the subclass's casts do.
     */
    public WebViewBaseBinding(Object bindingComponent, View body, View bottomView, View borderMiddle, View topView, CommonErrorBinding commonError, LinearLayout containerLayout, SingleViewBinding horizontalLine, LottieAnimationSimpleBaseBinding lottieAnimation, LottieRefreshLayout refreshLayout,  ProgressBar progressBar,  LinearLayout footerLayout,  AppCompatTextView titleText,  Toolbar toolbar,  WebView webview) {
        // Three local field slots, matching the three included sub-bindings watched as local
        // fields 0 to 2 in WebPageBinding.
        super(bindingComponent, body, 3);

        this.bottomView = bottomView;

        this.commonErrorView = commonError;
    // Copies the reference, and both fields are final, so the two names always point at the same
    // binding.
    this.commonError = this.commonErrorView;

        this.containerLayout = containerLayout;

        this.horizontalLine = horizontalLine;

        this.lottieAnimation = lottieAnimation;

        this.lottieRefreshLayout = refreshLayout;
    this.refreshLayout = this.lottieRefreshLayout;

        this.middleView = borderMiddle;

        this.progressBar = progressBar;

        this.topView = topView;

        this.footerLayout = footerLayout;

        this.titleText = titleText;

        this.toolbar = toolbar;

        this.webView = webview;
    }
}
