/*
 * Base for the binding of one ranking item. It holds several text views, a badge image and a
 * thumbnail, and declares setItem so a subclass can keep the RankingItem in item and fill those
 * views from it. inflate builds the binding from item_ranking with the default binding component,
 * which matches the layout the mapper maps to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem;

public abstract class RankingItemBinding extends ViewDataBinding {
    public static final int layoutId;
    public final AppCompatTextView discountText;
    public final AppCompatImageView imageBadge;
    /**
     * Left null until a subclass's setItem assigns it.
     */
    public RankingItem item;
    public final AppCompatTextView labelText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView ratingText;
    public final BaseImageView thumbnail;

    /**
     * The parameter order differs from the field declaration order: after nameText come
     * imageBadge, priceText and thumbnail, so callers must follow this order.
     */
    public RankingItemBinding(Object component, View view, AppCompatTextView nameText, AppCompatImageView imageBadge, AppCompatTextView priceText, BaseImageView thumbnail, AppCompatTextView oldPriceText, AppCompatTextView discountText, AppCompatTextView ratingText, AppCompatTextView labelText) {
        // The 0 means this binding observes no fields.
        super(component, view, 0);
        this.nameText = nameText;
        this.imageBadge = imageBadge;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.labelText = labelText;
    }

    public abstract void setItem(RankingItem item);

    static {
        layoutId = 0;
    }

    /** Inflates item_ranking, the layout whose mapper case builds this binding. */
    public static RankingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
