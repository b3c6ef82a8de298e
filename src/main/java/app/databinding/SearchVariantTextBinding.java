/*
 * Binds a category header driven by one value, the category name, in a LinearLayout root that
 * holds a text view and a RecyclerView. setCategoryName stores the name, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock. When bit 1 or 2 was set, it writes the name into the text view and shows that
 * view only if the name is non-empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchVariantTextBinding extends CategoryItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;

    static {
        // Only the RecyclerView is found by id and lands in slot 2; the text view fills slot 1
        // through its binding tag, and the root fills slot 0.
        sViewsWithIds.put(2131362486, 2);
    }

    public SearchVariantTextBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private SearchVariantTextBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, ((LinearLayout)bindings[0]), ((RecyclerView)bindings[2]));
        this.container.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[1];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isNull;
        int visibility = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called later in this
            // pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String categoryName = this.mCategoryName;
        if((dirtyFlags & 3) != 0) {
            if(categoryName == null) {
                isNull = true;
            }
            else {
                isNull = false;
            }

            if(isNull) {
                dirtyFlags = dirtyFlags | 32;
            }
            else {
                dirtyFlags = dirtyFlags | 16;
            }
        }
        else {
            isNull = false;
        }

        // The length test runs only when bit 16 marks a non-null name. Example: "" gives isNull
        // false, bit 16 and length 0, so isEmpty is true; null gives isNull true, and isEmpty
        // stays false because bit 16 was not set.
        boolean isEmpty = (dirtyFlags & 16) != 0 && (categoryName == null || categoryName.length() == 0);

        if((dirtyFlags & 3) != 0) {
            // Hidden when the name is null or empty
            boolean hidden = isNull ? true : isEmpty;
            if(hidden) {
                dirtyFlags = dirtyFlags | 8;
            }
            else {
                dirtyFlags = dirtyFlags | 4;
            }

            if(hidden) {
                // 8 is View.GONE. Otherwise visibility stays 0, View.VISIBLE, so a later non-empty
                // name shows the view again.
                visibility = 8;
            }
        }

        if((dirtyFlags & 3) != 0) {
            // Runs on both a name change and a full invalidation, so the text and the visibility
            // are always written together.
            TextViewBindingAdapter.setText(this.mboundView2, categoryName);
            this.mboundView2.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The name is set only through setCategoryName; setVariable refuses every variable id.
        return false;
    }
}
