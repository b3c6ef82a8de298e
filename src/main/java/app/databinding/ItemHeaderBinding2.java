/*
 * Binds an item header to a constraint layout holding an image and a title text. setItemHeader
 * stores the header, sets dirty bit 1 and schedules a rebind; invalidateAll sets bit 2;
 * executeBindings takes and clears the flags under the lock and, if either bit was set, pulls the
 * color name, image path and item count from the header and writes the image and title. Views come
 * from tag-based mapping into three slots: root 0, title 1, image 2.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewExtensionsKt;
import evneren.util.EvnerenUtils;
import app.constants.ImageScaleType;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail;

public final class ItemHeaderBinding2 extends ItemHeaderBinding {

   public long dirtyFlags = -1L;


   public ItemHeaderBinding2(View view, androidx.databinding.DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
   }

   private ItemHeaderBinding2(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
      super(component, view, (BaseImageView)views[2], (AppCompatTextView)views[1]);
      this.image.setTag((Object)null);
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      rootLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Flags are copied and cleared together under the lock, so a header set while views are
         // being written marks the binding dirty again for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ItemDetail.ItemHeader header = this.header;
      // Mask 3 covers bit 1 from setItemHeader and bit 2 from invalidateAll(); flags of 1 give 1 & 3 = 1, so
      // either one rebinds.
      if((flags & 3L) != 0L) {
         ImageScaleType scaleType;
         Integer numberOfItems;
         String imagePath;
         String colorName;
         // A null header leaves all three values null: the image is treated as absent and the
         // title is formatted from null arguments.
         if(header != null) {
            colorName = header.getProductColorName();
            imagePath = header.getProductImgPath();
            numberOfItems = header.getNumberOfItems();
         } else {
            imagePath = null;
            colorName = null;
            numberOfItems = null;
         }

         boolean hasImage;
         // The image view's visibility depends only on whether the path is null.
         if(imagePath != null) {
            hasImage = true;
         } else {
            hasImage = false;
         }

         scaleType = ImageScaleType.FIT_CENTER;
         Resources resources = this.titleText.getResources();
         String format = resources.getString(2132017320);
         Object[] formatArgs = new Object[]{colorName, numberOfItems};
         // The title is the string resource formatted with the color name first and the item count
         // second.
         String title = String.format(format, formatArgs);
         BaseImageView imageView = this.image;
         ViewExtensionsKt.setVisibleOrInvisible(imageView, hasImage);
         EvnerenUtils.setImageViewModel(this.image, imagePath, 0, scaleType);
         AppCompatTextView titleView = this.titleText;
         TextViewBindingAdapter.setText(titleView, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setItemHeader(ItemDetail.ItemHeader header) {
      // The header is stored before the flag is raised, so a pass triggered by this call already
      // reads the new value.
      this.header = header;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
