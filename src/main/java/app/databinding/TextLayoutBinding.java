/*
 * Binding for a RelativeLayout root with one text view found by id; it binds no variables, so
 * rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class TextLayoutBinding extends SingleTextBinding2 {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        // The single mapped id goes to slot 1, which the constructor passes up as textView.
        idIndexMap.put(2131362387, 1);
    }
    
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TextLayoutBinding(@NonNull android.view.View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the text view at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndexMap));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private TextLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        android.widget.RelativeLayout layout0 = (RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared before setRootTag links the
        // binding to the root view.
        layout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
