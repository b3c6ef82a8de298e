/*
 * Shows the display name of one curated category in a text view. setContents stores the contents
 * and sets bit 1, invalidateAll sets bit 2, and executeBindings does its work only when either bit
 * is set. It shows the M name and falls back to the L name when the M name is null or empty. Bits
 * 4 to 32 are scratch flags that executeBindings sets only in its local copy to record which
 * branch it took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CuratedCategoryBinding extends CuratedCategoryBaseBinding {
    /**
     * Maps two view ids to slots 2 and 3, which become the container and the image.
     */
    public static final SparseIntArray VIEW_IDS;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131362034, 2);
        CuratedCategoryBinding.VIEW_IDS.put(2131362042, 3);
    }
    
    public long mDirtyFlags;
    
    public CuratedCategoryBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, CuratedCategoryBinding.VIEW_IDS));
    }

    /**
     * Slot 0 is the root LinearLayout and slot 1 is the tagged name text.
     */
    private CuratedCategoryBinding(final View view, final DataBindingComponent bindingComponent, final Object[] objects) {
        super(bindingComponent, view, (LinearLayout)objects[2], (BaseImageView)objects[3], (AppCompatTextView)objects[1]);
        this.mDirtyFlags = -1L;
        this.nameText.setTag((Object)null);
        ((LinearLayout)objects[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CuratedCategoriesResponseInfoDataContents contents = this.mContents;
        // Bits 1 and 2 (mask 3) mean the contents were set or everything was invalidated. Without
        // either bit, nothing below changes the text.
        final long contentsChanged = mDirtyFlags & 0x3L;
        boolean useLName = true;
        String displayName = null;
        boolean showLName = false;
        String categoryMName;
        boolean mNameIsNull;
        if (contentsChanged != 0L) {
            if (contents != null) {
                categoryMName = contents.getCategoryMName();
            } else {
                categoryMName = null;
            }
            mNameIsNull = categoryMName == null;
            if (contentsChanged != 0L) {
                if (mNameIsNull) {
                    // Bit 8 records a null M name and bit 4 a present one. Only bit 4 allows the
                    // isEmpty check below, so a null name is never dereferenced.
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }
        } else {
            categoryMName = null;
            mNameIsNull = false;
        }
        final boolean mNameIsEmpty = (mDirtyFlags & 0x4L) != 0L && categoryMName != null ? categoryMName.isEmpty() : false;
        final long contentsChanged2 = mDirtyFlags & 0x3L;
        if (contentsChanged2 != 0L) {
            // Fall back to the L category name when the M name is missing or empty
            if (!mNameIsNull) {
                // useLName starts as true, so a null M name keeps it true. For example, an M name
                // of "" makes isEmpty true and keeps useLName true, while "Tops" makes it false.
                useLName = mNameIsEmpty;
            }
            if (contentsChanged2 != 0L) {
                if (useLName) {
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            showLName = useLName;
        }
        // The L name is read only when bit 32 chose it. If contents is null, the value stays null
        // even though bit 32 is set.
        final String categoryLName = (mDirtyFlags & 0x20L) != 0L && contents != null ? contents.getCategoryLName() : null;
        final long contentsChanged3 = mDirtyFlags & 0x3L;
        if (contentsChanged3 != 0L) {
            // For example, an M name of "Tops" shows "Tops". An M name that is null or "" with an
            // L name of "Shoes" shows "Shoes". Null contents shows null.
            displayName = showLName ? categoryLName : categoryMName;
        }
        if (contentsChanged3 != 0L) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setContents(final CuratedCategoriesResponseInfoDataContents contents) {
        this.mContents = contents;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with a fixed property id, then schedules executeBindings.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so contents can be given only through setContents.
        return false;
    }
}
