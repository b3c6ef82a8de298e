/*
 * Concrete ThreeTextBinding2 that finds two text views and an image by id under a ConstraintLayout
 * root. With no variables, rebinding only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;

public final class ThreeTextBindingImpl extends ThreeTextBinding2 {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;
	
	static{
		// Three ids fill slots 1 to 3 and the root takes slot 0, giving the slot count of 4.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.title, 1);
		viewIds.put(R.id.icon, 2);
		viewIds.put(R.id.subtitle, 3);
	}
	
	public ThreeTextBindingImpl(View view, DataBindingComponent env){
		this(view, env, ViewDataBinding.mapBindings(env, view, 4, null, viewIds));
	}
	
	private ThreeTextBindingImpl(View view, DataBindingComponent env, Object[] array){
		// Slots are cast to the types the base constructor expects, text, image, text, in its
		// argument order.
		super(env, view, (AppCompatTextView) array[3], (AppCompatImageView) array[2], (AppCompatTextView) array[1]);
		// invalidateAll overwrites this with 1, so a new binding is pending until its first
		// executeBindings.
		dirtyFlags = -1;
		((ConstraintLayout) array[0]).setTag(null);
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
        return false;
    }
}
