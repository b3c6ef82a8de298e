/*
 * Binding for a LinearLayoutCompat root holding a toolbar, a RecyclerView and an included
 * horizontal_line_view layout, whose binding is kept as lineLayout. It has no variables of its own
 * but carries the child along: executeBindings runs the child's bindings, hasPendingBindings also
 * asks the child, and invalidateAll and setLifecycleOwner are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding extends ListToolbarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Four slots in all; the include inside slot 0 is placed at slot 1 as a binding built from
        // the given layout resource.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"horizontal_line_view"}, new int[]{1}, new int[]{2131558534});
    }
    public static final SparseIntArray idIndexMap;
    static {
        // Slot 2 is the Toolbar and slot 3 the RecyclerView, as cast in the constructor.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131363031, 2);
        idIndexMap.put(2131362189, 3);
    }
    
    public long mDirtyFlags = -1L;

    public final SingleViewBinding lineLayout;

    public RecyclerToolbarBinding(@NonNull android.view.View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, idIndexMap));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private RecyclerToolbarBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3, 0 and 2 go to the superclass as the list, the root layout and the toolbar.
        super(bindingComponent, root, (RecyclerView) bindings[3], (LinearLayoutCompat) bindings[0], (Toolbar) bindings[2]);
        linearLayout.setTag(null);
        this.lineLayout = (SingleViewBinding) bindings[1];
        // the included layout reports to this binding
        if (this.lineLayout != null) {
            setContainedBinding(this.lineLayout);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The child is bound after this binding's flags are cleared, so its views update in the
        // same pass.
        executeBindingsOn(lineLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the child first means its views are refreshed by the executeBindingsOn call
        // in the rebind that follows.
        lineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        lineLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
