/*
 * Abstract binding for layout_favorite_item_error. It exposes its one image button under two field
 * names and creates instances through inflate with the default data-binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final AppCompatImageButton favoriteButton;

  /** The same view under the name some screens read. */
  public final AppCompatImageButton mRIcon;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * The single argument is stored in favoriteButton and then copied into mRIcon, so both fields
	 * always point to the same view. ImageButtonBindingImpl passes slot 2 of its mapped views.
	 */
	public ImageButtonBinding(Object bindingComponent, View view, AppCompatImageButton mRIcon) {
		super(bindingComponent, view, 0);
		this.favoriteButton = mRIcon;
    this.mRIcon = this.favoriteButton;
	}

	/** Inflates layout_favorite_item_error, the layout whose mapper case builds this binding. */
	public static ImageButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_favorite_item_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
