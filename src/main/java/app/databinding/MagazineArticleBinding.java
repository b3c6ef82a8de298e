/*
 * Abstract binding for item_evlera. It holds one image view under two names and an article model,
 * which subclasses store in mArticle through setArticle and callers read back with getArticle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class MagazineArticleBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final BaseImageView articleImage;

  /** The same view under the name some screens read. */
  public final BaseImageView mRIcon;

	/**
	 * Stays null until a subclass assigns it; getArticle returns it as is.
	 */
	protected FashionhomeScreenV4EvleRaInfoDataArticles mArticle;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * The argument goes into articleImage and is then copied to mRIcon, so both fields name one
	 * view.
	 */
	public MagazineArticleBinding(Object bindingComponent, View view, BaseImageView mRIcon) {
		super(bindingComponent, view, 0);
		this.articleImage = mRIcon;
    this.mRIcon = this.articleImage;
	}

	/**
	 * Abstract: the implementing class decides how the article reaches mArticle and the views.
	 */
	public abstract void setArticle(FashionhomeScreenV4EvleRaInfoDataArticles article);

	public FashionhomeScreenV4EvleRaInfoDataArticles getArticle() {
		return mArticle;
	}

	/** Inflates item_evlera, the layout whose mapper case builds this binding. */
	public static MagazineArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_evlera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
