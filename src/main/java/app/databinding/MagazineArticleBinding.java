package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

/**
 * Binds one article to a single image view. The article is held in a public field.
 */
public abstract class MagazineArticleBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final BaseImageView mRIcon;

	public FashionhomeScreenV4EvleRaInfoDataArticles article;

	static {
		DEFAULT_VALUE = 0;
	}

	public MagazineArticleBinding(Object bindingComponent, View view, BaseImageView mRIcon) {
		super(bindingComponent, view, 0);
		this.mRIcon = mRIcon;
	}

	/**
	 * article is public, so a direct assignment bypasses this setter.
	 */
	public abstract void setArticle(FashionhomeScreenV4EvleRaInfoDataArticles article);
}
