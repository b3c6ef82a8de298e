/*
 * Concrete binding for a layout with a FrameLayout root and an image view. It has no variables, so
 * a rebind only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class CardImageBindingImpl extends ImageBaseBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;
	
	static{
		// The two ids fill slots 1 and 2 and the root takes slot 0, which is why mapBindings is
		// asked for 3 slots; only slot 2 reaches the base.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.card_image, 1);
		viewIds.put(R.id.image, 2);
	}
	
	public CardImageBindingImpl(View view, DataBindingComponent env){
		this(view, env, ViewDataBinding.mapBindings(env, view, 3, null, viewIds));
	}
	
	private CardImageBindingImpl(View view, DataBindingComponent env, Object[] array){
		super(env, view, (BaseImageView)array[2]);
		// invalidateAll overwrites this with 2, so the binding reports pending work from
		// construction until the first executeBindings.
		dirtyFlags = -1;
		((FrameLayout)array[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings(){
		synchronized(this){
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings(){
		synchronized(this){
			if(dirtyFlags == 0L)
				return false;
		}
		return true;
	}
	
	@Override
	public final void invalidateAll(){
		synchronized(this){
			dirtyFlags = 2L;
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
