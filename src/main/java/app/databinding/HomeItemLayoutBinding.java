/*
 * Holds the views of a home item layout for its binding subclasses, all as public final fields
 * except noteInput. Two constructors fill the same fields from two layout shapes. One is built of
 * buttons, an edit text, a checkbox and a linear layout, the other of text and image views.
 * Several fields are typed as View or TextView so that either shape fits, and code that needs the
 * concrete type must cast, as HomeItemBinding3 does.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class HomeItemLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    /**
     * Typed as TextView so that both an AppCompatButton and an AppCompatTextView fit.
     */
    public final TextView buyButton;

    public final View contentLayout;

    public final TextView inputField;

    public final AppCompatTextView subtitleText;

    public final View imageView;

    public final AppCompatTextView priceText;

    /**
     * Holds a MaterialCheckBox from the first constructor and a BaseImageView from the second.
     */
    public final View productImage;

    /**
     * Not final and set only by the first constructor; the second leaves it null.
     */
    public AppCompatEditText noteInput;

    public HomeItemLayoutBinding(Object _bindingComponent, View _root,
                                 AppCompatTextView titleText, AppCompatButton buyButton,
                                 LinearLayout contentLayout, AppCompatEditText inputField,
                                 AppCompatTextView subtitleText, AppCompatButton imageView,
                                 AppCompatTextView priceText, MaterialCheckBox productImage,
                                 AppCompatEditText noteInput) {
        // Passes 0 as the observed field count, so this layout registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.buyButton = buyButton;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        // imageView takes an AppCompatButton here but an AppCompatImageView in the other
        // constructor, which is why the field is typed as View.
        this.imageView = imageView;
        this.priceText = priceText;
        this.productImage = productImage;
        this.noteInput = noteInput;
    }

    public HomeItemLayoutBinding(Object _bindingComponent, View _root,
                                 AppCompatTextView titleText, AppCompatTextView subtitleText,
                                 AppCompatImageView imageView, AppCompatTextView priceText,
                                 BaseImageView productImage, AppCompatTextView buyButton,
                                 AppCompatTextView contentLayout, AppCompatTextView inputField) {
        // Same count of 0 observed fields as the other constructor.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.productImage = productImage;
        this.buyButton = buyButton;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
    }
}
