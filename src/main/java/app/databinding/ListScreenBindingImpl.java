/*
 * Maps a seven-slot list screen: the root at slot 0, the two included layouts at slots 1 and 2,
 * and id'd views at slots 3 to 6. The constructor registers both children as contained bindings
 * and calls invalidateAll, which cascades to the children. executeBindings clears its own flags
 * and then runs each child. hasPendingBindings reports pending work if this binding or either
 * child has any, and onFieldChange routes local field 0 to the illustration and 1 to the error
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class ListScreenBindingImpl extends ListScreenBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // bit 0: illustration view, bit 1: common error view, bit 2: rebind all
    public long dirtyFlags = -1;

    static {
        // Seven slots: 0 root, 1 illustration include, 2 error include, 3 container, 4 toolbar, 5
        // blind_dummy, 6 item_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit under slot 0, the root; layout names, binding slots and layout ids are
        // listed in the same order.
        sIncludes.setIncludes(
                0,
                new String[] {"lottie_illustration_animation_view", "common_error_view"},
                new int[] {1,2},
                new int[] {
                        R.layout.lottie_illustration_animation_view,
                        R.layout.common_error_view
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.blind_dummy, 5);
        sViewsWithIds.put(R.id.item_list, 6);
    }

    public ListScreenBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(
                root,
                bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, sIncludes, sViewsWithIds
                )
        );
    }

    private ListScreenBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (CommonErrorBinding) bindings[2],
                (LinearLayout) bindings[3],
                (LottieIllustrationBinding) bindings[1],
                (RecyclerView) bindings[6],
                (Toolbar) bindings[4]
        );
        final AppCompatTextView tmp0 = (AppCompatTextView) bindings[5];

        // Makes each child a contained binding of this one, so its rebinds run as part of this
        // binding's update.
        if (commonErrorView != null) setContainedBinding(commonErrorView);
        if (illustrationView != null) setContainedBinding(illustrationView);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The children are run only after this binding's flags are cleared, illustration first,
        // then the error view.
        executeBindingsOn(illustrationView);
        executeBindingsOn(commonErrorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // A full rebind also refreshes both included layouts before this binding schedules its own
        // rebind.
        illustrationView.invalidateAll();
        commonErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Child bindings are checked outside the lock, after this binding's own flags.
        if (this.illustrationView.hasPendingBindings()) {
            return true;
        }
        if (this.commonErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the illustration and 1 the error view, matching dirty bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0: {
                return onChangeIllustrationView((LottieIllustrationBinding) object, fieldId);
            }
            case 1: {
                return onChangeCommonErrorView((CommonErrorBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    // field id 0 means the whole included binding changed
    private boolean onChangeIllustrationView(LottieIllustrationBinding localFieldId, int IllustrationView) {
        // The int parameter carries the field id: id 0 sets bit 0x1 and returns true; any other id
        // returns false and marks nothing.
        switch (IllustrationView) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCommonErrorView(CommonErrorBinding localFieldId, int CommonErrorView) {
        // Same rule for the error view: field id 0 sets bit 0x2, and any other id returns false.
        switch (CommonErrorView) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
