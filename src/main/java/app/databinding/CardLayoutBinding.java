/*
 * Base for bindings of a card layout that keeps eleven views: several text views, three image
 * views of the app's image class, an icon, a LinearLayout container and the card's
 * ConstraintLayout. A subclass decides which inflated view fills each field. The constructor only
 * copies the views in and tells the base class that it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView badgeText;
    public final LinearLayout container;
    public final ConstraintLayout cardLayout;
    public final AppCompatImageView icon;
    public final BaseImageView image;
    public final AppCompatTextView label;
    public final AppCompatTextView price;
    public final BaseImageView photo;
    public final AppCompatTextView subtitle;
    public final BaseImageView thumbnail;
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in the constructor's order: the first text view becomes titleText and the second becomes
     * label, not badgeText.
     */
    public CardLayoutBinding(Object component, View view, AppCompatTextView titleText, BaseImageView image, LinearLayout container, AppCompatTextView label, AppCompatTextView subtitle, AppCompatTextView price, ConstraintLayout cardLayout, BaseImageView thumbnail, AppCompatTextView badgeText, AppCompatImageView icon, BaseImageView photo) {
        super(component, view, 0);
        this.titleText = titleText;
        this.image = image;
        this.container = container;
        this.label = label;
        this.subtitle = subtitle;
        this.price = price;
        this.cardLayout = cardLayout;
        this.thumbnail = thumbnail;
        this.badgeText = badgeText;
        this.icon = icon;
        this.photo = photo;
    }
}
