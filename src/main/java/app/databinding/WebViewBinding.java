/*
 * Base binding for a screen with a WebView, a LinearLayout and a Toolbar, exposing the layout and
 * the toolbar each under two field names.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;
    
    @NonNull
    public final android.widget.LinearLayout linearLayout;

  /** The same view under the name some screens read. */
  public final android.widget.LinearLayout viewRoot;
    
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

  /** The same view under the name some screens read. */
  public final androidx.appcompat.widget.Toolbar myToolbar;
    
    public WebViewBinding(Object bindingComponent, View root_, WebView webView
        , LinearLayout viewRoot
        , Toolbar myToolbar) {
        super(bindingComponent, root_, 0);

        this.webView = webView;
        this.linearLayout = viewRoot;
    // Each alias is set from its primary field right after that field, so viewRoot equals
    // linearLayout and myToolbar equals toolbar for the life of the binding.
    this.viewRoot = this.linearLayout;
        this.toolbar = myToolbar;
    this.myToolbar = this.toolbar;
    }
}
