/*
 * Concrete ItemListBinding with no variables: invalidateAll sets one dirty bit and requests a
 * rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class ItemListBindingImpl extends ItemListBinding {
	/**
	 * This table is built but not read here, because the constructor gets its views directly
	 * instead of calling mapBindings.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags;
	
	static{
		viewIds = new SparseIntArray();
		viewIds.put(R.id.item_list, 1);
	}
	
	/**
	 * invalidateAll is not called, so dirtyFlags stays 0 and hasPendingBindings is false until a
	 * caller invalidates.
	 */
	public ItemListBindingImpl(Object env, View view, LinearLayout container, RecyclerView list){
		super(env, view, container, list);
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
