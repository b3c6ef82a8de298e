/*
 * Binding for a layout with four id'd views and no variables. The public constructor has
 * mapBindings scan the root into a five-slot array, with slot 0 for the root. The private
 * constructor casts slots 1 to 4 into the view fields and tags the root with this binding, then
 * marks everything dirty. As there is nothing to bind, executeBindings only clears that mark.
 */
package jp.co.valvilio.fashionAndroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;

/**
 * Binding of notification_permission_dialog (NotificationPermissionDialog): the close button, the
 * permission explanation block with its text, and the dialog's button. No variables.
 */
public class NotificationPermissionDialogBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.layout_permission, 2);
        sViewsWithIds.put(R.id.text_permission, 3);
        sViewsWithIds.put(R.id.dialog_button, 4);
    }

    public final View dialogClose;

    public final View layoutPermission;

    public final TextView textPermission;

    public final View dialogButton;

    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public NotificationPermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationPermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dialogClose = (View) bindings[1];
        this.layoutPermission = (View) bindings[2];
        this.textPermission = (TextView) bindings[3];
        this.dialogButton = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a rebind, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
