package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountedBinding extends ViewDataBinding
{
    public static final int placeholderId;
    
    static {
        placeholderId = 0;
    }
    
    /**
     * Passes the count straight through. placeholderId is always 0.
     */
    public CountedBinding(final int localFieldCount, final View view, final Object o) {
        super(o, view, localFieldCount);
    }
}
