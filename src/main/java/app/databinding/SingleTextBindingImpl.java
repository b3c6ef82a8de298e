/*
 * Concrete SingleTextBinding3 whose text view is found by id under a LinearLayout root. With no
 * variables, rebinding only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;

public final class SingleTextBindingImpl extends SingleTextBinding3 {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;
	
	static{
		viewIds = new SparseIntArray();
		// tv_text takes slot 1 and the root takes slot 0, hence the slot count of 2 passed to
		// mapBindings.
		viewIds.put(R.id.tv_text, 1);
	}
	
	public SingleTextBindingImpl(View view, DataBindingComponent env){
		this(view, env, ViewDataBinding.mapBindings(env, view, 2, null, viewIds));
	}
	
	private SingleTextBindingImpl(View view, DataBindingComponent env, Object[] array){
		super(env, view, (AppCompatTextView) array[1]);
		// invalidateAll overwrites this with 1, so the view stays pending until its first
		// executeBindings.
		dirtyFlags = -1;
		((LinearLayout) array[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings(){
		synchronized(this){
			dirtyFlags = 0;
		}
	}
	
	@Override
	public final boolean hasPendingBindings(){
		synchronized(this){
			if(dirtyFlags == 0){
				return false;
			}
			return true;
		}
	}
	
	@Override
	public final void invalidateAll(){
		synchronized(this){
			dirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j){
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this generic entry point.
        return false;
    }
}
