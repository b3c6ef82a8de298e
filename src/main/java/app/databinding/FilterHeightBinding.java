/*
 * Abstract binding for a height filter item, holding an image view and a title view plus the
 * filter item a subclass receives through setFilter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem;

public abstract class FilterHeightBinding extends ViewDataBinding {

   public static final int noId = 0;
   public CoordinateFilterHeightUiItem filter;
   public final AppCompatImageView imageView;
   public final AppCompatTextView titleView;


   public FilterHeightBinding(View view, AppCompatImageView imageView, AppCompatTextView titleView, Object component) {
      // Passes a local field count of 0, so no observable fields are tracked.
      super(component, view, 0);
      this.titleView = titleView;
      this.imageView = imageView;
   }

   public abstract void setFilter(CoordinateFilterHeightUiItem filter);
}
