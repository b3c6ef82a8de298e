/*
 * Concrete size-filter binding that writes the size tag group's name into sizeText. mapBindings
 * collects three views: the root in slot 0, the tagged sizeText in slot 1 and the RecyclerView,
 * found by id, in slot 2. Calling setSizeInfo or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then takes a snapshot of the bits, clears them under the lock and, if
 * either bit is set, updates the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner;
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4InnerSizeTagGroup;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SizeInfoTagBinding extends SizeInfoBinding {
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;

    static {
        final SparseIntArray sparse_VIEWS = SPARSE_VIEWS = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; the text view carries a binding tag and
        // lands in slot 1.
        sparse_VIEWS.put(2131362922, 2);
    }

    public SizeInfoTagBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, SizeInfoTagBinding.SPARSE_VIEWS));
    }

    private SizeInfoTagBinding(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Clears the binding tag that let mapBindings locate sizeText.
        this.sizeText.setTag((Object)null);
        this.dirtyFlags = -1L;
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a setSizeInfo that arrives
            // mid-update sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SizeInfov4Inner sizeInfo = super.sizeInfo;
        // Bit 1 comes from setSizeInfo and bit 2 from invalidateAll. Example: right after
        // construction the flags are 2, so n is 2 and the text is set.
        final long n = dirtyFlags & 0x3L;
        String sizeTagGroupName = null;
        SizeInfov4InnerSizeTagGroup sizeTagGroup;
        if (n != 0L) {
            // A null sizeInfo or a null tag group leaves the name null, and the text is then set
            // to null instead of keeping a stale value.
            if (sizeInfo != null) {
                sizeTagGroup = sizeInfo.getSizeTagGroup();
            }
            else {
                sizeTagGroup = null;
            }
            if (sizeTagGroup != null) {
                sizeTagGroupName = sizeTagGroup.getSizeTagGroupName();
            }
        }
        // Skips the view write when neither bit was set.
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.sizeText, sizeTagGroupName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and is kept apart from setSizeInfo's bit 1.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * setVariable reports every id as unhandled, so callers must use this setter to bind data.
     */
    public void setSizeInfo(SizeInfov4Inner sizeInfo) {
        this.sizeInfo = sizeInfo;
        synchronized (this) {
            // Marks the data bit while holding the lock, then notifies observers and schedules
            // executeBindings.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
