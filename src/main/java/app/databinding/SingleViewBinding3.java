/*
 * Base binding that takes the local field count first and the binding component last, reordering
 * them for the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding3 extends ViewDataBinding {

    public SingleViewBinding3(int _localFieldCount, View _root, Object _internalVal) {
        super(_internalVal, _root, _localFieldCount);
    }
}
