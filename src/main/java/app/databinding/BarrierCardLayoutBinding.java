/*
 * Holds the seven views of a shop row for its binding subclass, which hands them to the
 * constructor once. Callers then read these public final fields to set the row's icons, texts and
 * end marks instead of looking the views up by id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a shop row (BarrierCardBinding): favourite icon, shop icon, index, name, status and the
 * check mark / arrow at its end. No variables.
 */
public abstract class BarrierCardLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView searchShopArrow;

    public final AppCompatImageView searchShopCheck;

    public final AppCompatTextView searchShopIndex;

    public final AppCompatTextView searchShopName;

    public final AppCompatImageView searchShopIcon;

    public final AppCompatTextView searchShopStatus;

    protected BarrierCardLayoutBinding(Object bindingComponent, View root, AppCompatImageView favoriteIcon,
            AppCompatImageView searchShopArrow, AppCompatImageView searchShopCheck, AppCompatTextView searchShopIndex,
            AppCompatTextView searchShopName, AppCompatImageView searchShopIcon, AppCompatTextView searchShopStatus) {
        // Passes zero local fields, so this base watches no observable data. The superclass gets
        // only the component and the root, and each view is then kept exactly as given.
        super(bindingComponent, root, 0);
        this.favoriteIcon = favoriteIcon;
        this.searchShopArrow = searchShopArrow;
        this.searchShopCheck = searchShopCheck;
        this.searchShopIndex = searchShopIndex;
        this.searchShopName = searchShopName;
        this.searchShopIcon = searchShopIcon;
        this.searchShopStatus = searchShopStatus;
    }
}
