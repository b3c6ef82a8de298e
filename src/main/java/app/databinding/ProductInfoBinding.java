/*
 * Holds the views of a product info block: detail, review and size groups, rating and review count
 * texts, size texts, wish and share icons with their labels, and a price text. A ConstraintLayout
 * Group applies visibility changes to every view it references, so hiding reviewGroup, for
 * instance, hides its referenced review views together.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final Group detailGroup;
    public final Group reviewGroup;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView reviewCountText;
    public final Group sizeGroup;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView sizeLabel;
    public final AppCompatImageView wishIcon;
    public final AppCompatTextView wishText;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView shareText;
    public final AppCompatTextView priceText;

    /**
     * Most arguments are text views, so reordered arguments still compile but bind the wrong
     * views; keep this order in step with the caller.
     */
    public ProductInfoBinding(Object _bindingComponent, View _root, ConstraintLayout root, Group detailGroup, Group reviewGroup, AppCompatTextView ratingText, AppCompatTextView reviewCountText, Group sizeGroup, AppCompatTextView sizeText, AppCompatTextView sizeLabel, AppCompatImageView wishIcon, AppCompatTextView wishText, AppCompatImageView shareIcon, AppCompatTextView shareText, AppCompatTextView priceText) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.detailGroup = detailGroup;
        this.reviewGroup = reviewGroup;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.sizeGroup = sizeGroup;
        this.sizeText = sizeText;
        this.sizeLabel = sizeLabel;
        this.wishIcon = wishIcon;
        this.wishText = wishText;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.priceText = priceText;
    }
}
