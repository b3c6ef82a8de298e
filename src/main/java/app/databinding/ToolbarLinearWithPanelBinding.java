/*
 * Concrete toolbar-and-list binding that contains two child bindings. mapBindings uses
 * SPARSE_INCLUDES to inflate two included layouts into slots 1 and 2 and SPARSE_VIEWS to place the
 * toolbar and list in slots 3 and 4. The constructor registers both children with this binding.
 * After that, invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on
 * this binding and then on both children. A field change on the panel, field id 0, sets bit 1 of
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarLinearWithPanelBinding extends ToolbarLinearListBinding {

    /**
     * Describes which included layouts sit under the root (index 0) and which array slots they
     * fill.
     */
    public static final ViewDataBinding.IncludedLayouts SPARSE_INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;

    /**
     * Child binding from slot 1, typed as SingleViewBinding.
     */
    public final SingleViewBinding bottomBar;

    public long dirtyFlags;

    public ToolbarLinearWithPanelBinding(
            View view,
            androidx.databinding.DataBindingComponent dataBindingComponent) {
        // Collects five entries: the root, two child bindings and two views found by id.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(                         dataBindingComponent, view, 5, SPARSE_INCLUDES, SPARSE_VIEWS));
    }

    private ToolbarLinearWithPanelBinding(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(
                dataBindingComponent,
                view,
                (TextPanelLayoutBinding) objArr[2],
                (LinearLayoutCompat) objArr[0],
                (RecyclerView) objArr[4],
                (Toolbar) objArr[3]);

        // Registers the panel as a child of this binding so the two are handled as one.
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Clears the root's binding tag once it has been read.
        this.linearLayout.setTag(null);
        // Slot 1 holds the include tagged horizontal_line_view; slot 2, tagged
        // bottom_clear_apply_view, went to includedLayout above.
        SingleViewBinding singleViewBinding = (SingleViewBinding) objArr[1];
        this.bottomBar = singleViewBinding;
        if (singleViewBinding != null) {
            setContainedBinding(singleViewBinding);
        }
        // All bits are set first; invalidateAll below sets the flags to 4 and also invalidates
        // both children.
        this.dirtyFlags = -1L;
        setRootTag(view);
        invalidateAll();
    }

    static {
        String[] strArr = new String[]{"horizontal_line_view", "bottom_clear_apply_view"};
        SPARSE_INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The include tags come in the same order as slots 1 and 2 and as the two layout ids.
        SPARSE_INCLUDES.setIncludes(0, strArr, new int[]{1, 2}, new int[]{2131558534, 2131558433});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(2131363031, 3);
        SPARSE_VIEWS.put(2131362836, 4);
    }

    public final void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flags first, then lets each child run its pending
            // bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
        executeBindingsOn(includedLayout);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding is dirty or either child has pending bindings; the children
            // are checked outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, separate from bit 1, which the panel's field changes set.
            this.dirtyFlags = 4;
        }
        // Children are invalidated too, so a full rebind refreshes the whole nested tree.
        bottomBar.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // A change of the included panel marks this binding dirty
                boolean changed = false;
                TextPanelLayoutBinding panel = (TextPanelLayoutBinding) obj;
                // Only field id 0 of the panel counts; any other id returns false and leaves the
                // flags unchanged.
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both children so their observers follow the same lifecycle.
        bottomBar.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables, so every id returns false.
        return false;
    }
}
