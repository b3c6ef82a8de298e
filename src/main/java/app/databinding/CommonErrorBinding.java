/*
 * Abstract binding that only holds the error layout's image, retry button and container, with no
 * variables and no observed fields (the 0 passed to super).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CommonErrorBinding extends ViewDataBinding {
   public final AppCompatImageView errorImage;

   public final LinearLayoutCompat layout;

   public final MaterialButton retryButton;

   /**
    * Parameters arrive in image, button, container order, which differs from the field order;
    * HomeScreenBindingImpl receives one of these bindings as an included layout.
    */
   public CommonErrorBinding(Object bindingComponent, View view, AppCompatImageView errorImage, MaterialButton retryButton, LinearLayoutCompat layout) {
      super(bindingComponent, view, 0);
      this.errorImage = errorImage;
      this.retryButton = retryButton;
      this.layout = layout;
   }
}
