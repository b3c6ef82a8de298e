/*
 * Concrete toolbar-and-recycler binding built from a five-entry array. The root LinearLayout is in
 * slot 0, two included child bindings in slots 1 and 2, and the toolbar and RecyclerView, found by
 * id, in slots 3 and 4. Both children are registered with this binding. invalidateAll,
 * executeBindings and hasPendingBindings cover this binding and then each child. A field change on
 * the panel, field id 0, sets bit 1 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerWithPanelBinding extends ToolbarRecyclerBinding {
    /**
     * Built inline; the static block fills in the two includes under the root.
     */
    public static final ViewDataBinding.IncludedLayouts SPARSE_INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    /**
     * Child binding from slot 1, the include tagged horizontal_line_view.
     */
    public final SingleViewBinding bottomBar;

    static {
        // The tags, target slots 1 and 2, and layout ids go in matching order.
        SPARSE_INCLUDES.setIncludes(0, new String[]{"horizontal_line_view", "bottom_clear_apply_view"}, new int[]{1, 2}, new int[]{2131558534, 2131558433});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(2131363031, 3);
        SPARSE_VIEWS.put(2131362830, 4);
    }

    public ToolbarRecyclerWithPanelBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        // Collects the root, the two child bindings and two views found by id.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, ToolbarRecyclerWithPanelBinding.SPARSE_INCLUDES, ToolbarRecyclerWithPanelBinding.SPARSE_VIEWS));
    }

    private ToolbarRecyclerWithPanelBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextPanelLayoutBinding) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[4], (Toolbar) bindings[3]);

        // Registers the panel child with this binding when the include was found.
        final ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        // Clears the root's binding tag after mapping.
        this.linearLayout.setTag((Object)null);
        this.bottomBar = (SingleViewBinding) bindings[1];
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        // All bits are set first; invalidateAll then sets the flags to 4 and invalidates both
        // children.
        this.dirtyFlags = -1L;
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the children run their pending bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending if this binding or either child still has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is for a full rebind; bit 1 comes from panel field changes.
            this.dirtyFlags = 4L;
        }
        // Both children are invalidated as well, so the whole nested tree rebinds.
        this.bottomBar.invalidateAll();
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // A change of the included panel marks this binding dirty
                boolean changed = false;
                final TextPanelLayoutBinding panel = (TextPanelLayoutBinding) o;
                // Only field id 0 of local field 0 marks this binding dirty; anything else returns
                // false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables; every id is reported as unhandled.
        return false;
    }
}
