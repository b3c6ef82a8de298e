/*
 * Abstract data binding for a row layout: a LinearLayout container holding title and subtitle text
 * views. Subclasses supply the views and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public ListRowBinding(
            View view,
            LinearLayout linearLayout,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            Object obj) {
        // Declares zero observable local fields, so nothing at this level is watched for property
        // changes.
        super(obj, view, 0);
        this.container = linearLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
