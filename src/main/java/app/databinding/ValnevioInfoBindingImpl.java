/*
 * Binds a description text and three image views from three inputs: valnevioInfo supplies the
 * text, subtitle picks which image is shown, and label is the URL given to that image. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and updates only what they mark.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio;

import evneren.util.EvnerenUtils;
import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ValnevioInfoBindingImpl extends ValnevioDescriptionBinding {
   public long mDirtyFlags;
   /**
    * Plain image from slot 1, held here because the base fields cover only the two shaped images
    * and the text.
    */
   public final BaseImageView image;

   public ValnevioInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
      // With no id table, all five slots are resolved from the layout itself. Slot 0 is the root,
      // 1 the plain image, 2 and 3 the first and second images (ivValnevioIcon, ivNinniku), and 4 the
      // description (tvName).
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private ValnevioInfoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root
            , (BaseImageView) bindings[2]
            , (BaseImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
      // invalidateAll overwrites this with 0x8 at the end of the constructor, so the first pass
      // updates everything.
      this.mDirtyFlags = -1;
      this.ivValnevioIcon.setTag(null);
      this.ivNinniku.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.image = (BaseImageView) bindings[1];
      this.image.setTag(null);
      this.tvName.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // The flags are taken and cleared inside one lock, so a setter that runs during this pass
         // marks a bit for the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio valnevioInfo = this.valnevioInfo;
      String subtitle = this.subtitle;
      String labelText = this.label;
      // Bit 0x1 is valnevioInfo and 0x8 is a full invalidate. The description stays null when neither
      // bit is set or when valnevioInfo is null.
      String valnevioInfoDescription = ((dirtyFlags & 0x9L) != 0) && valnevioInfo != null ? valnevioInfo.getDescription() : null;
      // 0xe covers subtitle (0x2), label (0x4) and full invalidate (0x8); only these affect which
      // image is chosen or its URL.
      long shapeDirtyFlags = dirtyFlags & 0xeL;
      boolean subtitleNull;
      boolean isCircle;
      boolean isSquare;
      int circleVisibility;
      int squareVisibility;
      if (shapeDirtyFlags != 0) {
         subtitleNull = (subtitle == null);
         isCircle = "circle".equals(subtitle);
         isSquare = "square".equals(subtitle);
         if (shapeDirtyFlags != 0) {
            if (subtitleNull) {
               // Bits from 0x10 upward are local markers for this pass only; 0x10 records a
               // non-null subtitle and gates the empty-string check below.
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }
         if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= isCircle ? 0x200L : 0x100L;
         }
         if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= isCircle ? 0x20000L : 0x10000L;
         }
         if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= isSquare ? 0x80L : 0x40L;
         }
         if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= isSquare ? 0x2000L : 0x1000L;
         }
         if ((dirtyFlags & 0xaL) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE; with subtitle "circle", the circle image is
            // visible and the square one is gone.
            circleVisibility = isCircle ? 0 : 8;
            squareVisibility = isSquare ? 0 : 8;
         } else {
            circleVisibility = 0;
            squareVisibility = 0;
         }
      } else {
         isCircle = false;
         isSquare = false;
         circleVisibility = 0;
         squareVisibility = 0;
         subtitleNull = false;
      }
      // Example: subtitle "" sets 0x10 and has length 0, so this is true and the plain image is
      // chosen.
      boolean subtitleEmpty = ((dirtyFlags & 0x10L) != 0) && (subtitle == null || subtitle.length() == 0);
      boolean noShape = false;
      String squareImageUrl;
      String circleImageUrl;
      int imageVisibility;
      if ((dirtyFlags & 0xeL) != 0) {
         // the plain image is used when no shape is given
         boolean showPlainImage = subtitleNull || subtitleEmpty;
         // The label goes only to the image that matches the shape; the other one gets null.
         squareImageUrl = isSquare ? labelText : null;
         circleImageUrl = isCircle ? labelText : null;
         if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= showPlainImage ? 0x800L : 0x400L;
         }
         if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= showPlainImage ? 0x8000L : 0x4000L;
         }
         // Visibility is decided only when subtitle or invalidate (0xa) is marked; a label-only
         // change leaves visibility as it was.
         imageVisibility = ((dirtyFlags & 0xaL) != 0) ? (showPlainImage ? 0 : 8) : 0;
         noShape = showPlainImage;
      } else {
         imageVisibility = 0;
         squareImageUrl = null;
         circleImageUrl = null;
      }
      long imageDirtyFlags = 0xeL & dirtyFlags;
      // labelText is reused as the plain image's URL and is cleared unless that image is chosen;
      // with subtitle "circle" and label "u", only the circle image gets "u".
      if (imageDirtyFlags == 0 || !noShape) {
         labelText = null;
      }
      // Example: subtitle "Circle" matches neither string and is not empty, so all three images
      // are set to GONE.
      if ((dirtyFlags & 0xaL) != 0) {
         this.ivValnevioIcon.setVisibility(circleVisibility);
         this.ivNinniku.setVisibility(squareVisibility);
         this.image.setVisibility(imageVisibility);
      }
      // Each image is passed its URL, which is null when that image is not chosen, along with the
      // placeholder drawable.
      if (imageDirtyFlags != 0) {
         EvnerenUtils.setImageViewModel(this.ivValnevioIcon, circleImageUrl, R.drawable.placeholder, null);
         EvnerenUtils.setImageViewModel(this.ivNinniku, squareImageUrl, R.drawable.placeholder, null);
         EvnerenUtils.setImageViewModel(this.image, labelText, R.drawable.placeholder, null);
      }
      // The text is updated only when valnevioInfo or invalidate is marked; a null valnevioInfo
      // sets null text.
      if ((dirtyFlags & 0x9L) != 0) {
         TextViewBindingAdapter.setText(this.tvName, valnevioInfoDescription);
      }
   }
	
	@Override
	public final boolean hasPendingBindings(){
		synchronized(this){
			if(mDirtyFlags == 0L)
				return false;
		}
		return true;
	}
	
	@Override
	public final void invalidateAll(){
		synchronized(this){
			// Assigning rather than OR-ing drops any pending setter bits, but 0x8 covers them
			// because every update checks it.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j){
		return false;
	}
	
	@Override
	public final void setLabel(String LabelText){
		this.label = LabelText;
		synchronized(this){
			// OR keeps bits already marked by other setters until executeBindings consumes them.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}
	
	@Override
	public final void setValnevioInfo(FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio ValnevioInfo){
		this.valnevioInfo = ValnevioInfo;
		synchronized(this){
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}
	
	@Override
	public final void setSubtitle(String Subtitle){
		this.subtitle = Subtitle;
		synchronized(this){
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(9);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values arrive only through the typed setters.
        return false;
    }
}
