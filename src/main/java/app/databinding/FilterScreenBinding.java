/*
 * Base binding for the search filter screen, holding the included header binding and the rows,
 * labels, value texts, switches, price inputs, slider, tabs, bottom bar and toolbar icons that the
 * mapped layout passes through the constructor. Views without a constructor slot are plain mutable
 * fields that stay null until FilterFormBinding sets them. Some fields hold a constructor argument
 * under another name: superDealSwitch holds saleSwitch, and relativeLayout holds bottomBar. The
 * base receives a local field count of 1.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.fashionAndroid.widget.slider.PriceSlider;

public abstract class FilterScreenBinding extends ViewDataBinding {

    /**
     * Child binding for the included header panel; its views are reached through this object, not
     * through fields here.
     */
    public final TextPanelLayoutBinding header;
    public final ConstraintLayout sortRow;
    public final AppCompatTextView sortLabel;
    public final ConstraintLayout brandRow;
    public final AppCompatTextView brandLabel;
    public final AppCompatTextView brandValue;
    public final ConstraintLayout categoryRow;
    public final AppCompatTextView categoryLabel;
    public final SwitchMaterial freeShippingSwitch;
    public final AppCompatTextView freeShippingLabel;
    public final AppCompatEditText minPriceInput;
    public final AppCompatEditText maxPriceInput;
    public final ConstraintLayout colorRow;
    public final AppCompatTextView colorLabel;
    public final AppCompatTextView colorValue;
    public final SwitchMaterial sizeSwitch;
    public final AppCompatTextView sizeLabel;
    public final ConstraintLayout sizeRow;
    public final AppCompatTextView sizeValue;
    public final ConstraintLayout materialRow;
    public final AppCompatTextView materialLabel;
    public final AppCompatTextView materialValue;
    public final ConstraintLayout priceRow;
    public final AppCompatTextView priceLabel;
    /**
     * Stored from the saleSwitch parameter, so the switch beside saleLabel is read under this
     * name.
     */
    public final SwitchMaterial superDealSwitch;
    public final AppCompatTextView saleLabel;
    public final TabLayout tabs;
    /**
     * Holds the bottomBar argument.
     */
    public final RelativeLayout relativeLayout;
    /**
     * Also reachable as searchPriceMin; text set through either field appears on the same view.
     */
    public final AppCompatTextView resultCount;
    /**
     * Also reachable as searchPriceMax.
     */
    public final AppCompatTextView resultLabel;
    public final PriceSlider priceSlider;
    public final AppCompatImageView closeIcon;
    public final Toolbar toolbar;
    public final AppCompatImageView backIcon;
    /** Rows, values and progress views of the filter screen that the mapped layout holds without constructor slots; FilterFormBinding sets them. */
    public AppCompatTextView sortValue;
    public View sortProgress;
    public View brandProgress;
    /**
     * Typed as plain View, so callers must cast before using any subclass methods.
     */
    public View cybeZaRow;
    public AppCompatTextView cybeZaValue;
    public View cybeZaProgress;
    public AppCompatImageView threeGridIcon;
    public AppCompatImageView twoGridIcon;
    public AppCompatTextView priceValue;
    public AppCompatTextView sexValue;
    public AppCompatTextView keywordValue;
    public AppCompatTextView titleLabel;
    /** The price slider's two labels (the same views as resultCount and resultLabel). */
    public final AppCompatTextView searchPriceMin;
    public final AppCompatTextView searchPriceMax;

    /**
     * Most arguments share a type, so swapping two of them, such as brandLabel and brandValue,
     * still compiles and silently binds the wrong views; keep this order in step with the caller.
     */
    public FilterScreenBinding(Object _bindingComponent, View _root, TextPanelLayoutBinding header, ConstraintLayout sortRow, AppCompatTextView sortLabel, ConstraintLayout brandRow, AppCompatTextView brandLabel, AppCompatTextView brandValue, ConstraintLayout categoryRow, AppCompatTextView categoryLabel, SwitchMaterial freeShippingSwitch, AppCompatTextView freeShippingLabel, AppCompatEditText minPriceInput, AppCompatEditText maxPriceInput, ConstraintLayout colorRow, AppCompatTextView colorLabel, AppCompatTextView colorValue, SwitchMaterial sizeSwitch, AppCompatTextView sizeLabel, ConstraintLayout sizeRow, AppCompatTextView sizeValue, ConstraintLayout materialRow, AppCompatTextView materialLabel, AppCompatTextView materialValue, ConstraintLayout priceRow, AppCompatTextView priceLabel, SwitchMaterial saleSwitch, AppCompatTextView saleLabel, TabLayout tabs, RelativeLayout bottomBar, AppCompatTextView resultCount, AppCompatTextView resultLabel, PriceSlider priceSlider, AppCompatImageView closeIcon, Toolbar toolbar, AppCompatImageView backIcon) {
        // One observed local field is registered with the base.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.sortRow = sortRow;
        this.sortLabel = sortLabel;
        this.brandRow = brandRow;
        this.brandLabel = brandLabel;
        this.brandValue = brandValue;
        this.categoryRow = categoryRow;
        this.categoryLabel = categoryLabel;
        this.freeShippingSwitch = freeShippingSwitch;
        this.freeShippingLabel = freeShippingLabel;
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
        this.colorRow = colorRow;
        this.colorLabel = colorLabel;
        this.colorValue = colorValue;
        this.sizeSwitch = sizeSwitch;
        this.sizeLabel = sizeLabel;
        this.sizeRow = sizeRow;
        this.sizeValue = sizeValue;
        this.materialRow = materialRow;
        this.materialLabel = materialLabel;
        this.materialValue = materialValue;
        this.priceRow = priceRow;
        this.priceLabel = priceLabel;
        this.superDealSwitch = saleSwitch;
        // Assigned from the same arguments as resultCount and resultLabel below, so each pair is
        // one view under two names.
        this.searchPriceMin = resultCount;
        this.searchPriceMax = resultLabel;
        this.saleLabel = saleLabel;
        this.tabs = tabs;
        this.relativeLayout = bottomBar;
        this.resultCount = resultCount;
        this.resultLabel = resultLabel;
        this.priceSlider = priceSlider;
        this.closeIcon = closeIcon;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
    }
}
