package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Lets the app's mapper, which builds some bindings inline, reach the members that
 * databinding-runtime keeps protected (mapBindings, setRootTag) or private (mContainingBinding).
 */
public final class DataBindingAccess {
    private DataBindingAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding parent, ViewDataBinding include) {
        parent.setContainedBinding(include);
    }
}
