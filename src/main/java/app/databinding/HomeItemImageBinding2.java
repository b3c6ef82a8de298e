/*
 * Declares an image card's two views, a BaseImageView and a favourite icon, plus the HomeItem they
 * show. Subclasses implement setItem to store the item and trigger a rebind, and no local fields
 * are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;

public abstract class HomeItemImageBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final BaseImageView image;

  public final AppCompatImageView favoriteIcon;

  public HomeItem item;

  static {
    NONE = 0;
  }

  public HomeItemImageBinding2(Object _bindingComponent, View _root,
      BaseImageView image, AppCompatImageView favoriteIcon) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.favoriteIcon = favoriteIcon;
  }

  public abstract void setItem(HomeItem item);
}
