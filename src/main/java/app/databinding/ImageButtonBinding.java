package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	/**
	 * Typed as AppCompatImageButton, unlike the BaseImageView mRIcon in other bindings.
	 */
	public final AppCompatImageButton mRIcon;

	static {
		DEFAULT_VALUE = 0;
	}

	public ImageButtonBinding(Object bindingComponent, View view, AppCompatImageButton mRIcon) {
		super(bindingComponent, view, 0);
		this.mRIcon = mRIcon;
	}
}
