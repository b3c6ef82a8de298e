/*
 * Concrete WebViewBinding whose views arrive ready-made through the constructor; it binds no
 * variables, so its state is only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class WebViewToolbarBinding extends WebViewBinding {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        // Two view ids mapped to slots 1 and 2.
        idIndexMap.put(2131363031, 1);
        idIndexMap.put(2131362206, 2);
    }
    
    /**
     * Starts at 0 because the constructor does not invalidate, so hasPendingBindings stays false
     * until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public WebViewToolbarBinding(Object bindingComponent, View root, WebView webView, LinearLayout viewRoot, Toolbar myToolbar) {
        super(bindingComponent, root, webView, viewRoot, myToolbar);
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
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
