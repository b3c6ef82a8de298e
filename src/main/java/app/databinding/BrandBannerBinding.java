/*
 * Abstract binding for the item_topic_brand layout. It keeps final references to an image view and
 * a text view, plus a public banner-contents field that a concrete subclass fills through
 * setBannerContents. Callers get an instance from inflate, which hands the layout to the
 * data-binding runtime with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class BrandBannerBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final BaseImageView mRIcon;

	public final AppCompatTextView topicDescription;

	public FashionhomeScreenV4brandBannerDataContents bannerContents;

	static {
		DEFAULT_VALUE = 0;
	}

	public BrandBannerBinding(Object bindingComponent, View view, AppCompatTextView shopNameText, BaseImageView mRIcon) {
		super(bindingComponent, view, 0);
		// The constructor's shopNameText argument is stored as topicDescription, so a caller
		// passing views by position must put the text view before the image view.
		this.topicDescription = shopNameText;
		this.mRIcon = mRIcon;
	}

	public abstract void setBannerContents(FashionhomeScreenV4brandBannerDataContents bannerContents);

	/** Inflates item_topic_brand, the layout whose mapper case builds this binding. */
	public static BrandBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
