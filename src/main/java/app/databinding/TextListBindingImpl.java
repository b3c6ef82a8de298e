/*
 * Concrete TextListBinding with no variables: invalidateAll sets a single dirty bit and asks for a
 * rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class TextListBindingImpl extends TextListBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;
	
	static{
		// label maps to slot 1 and list to slot 2, but the constructor receives its views directly
		// and never reads this table.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.label, 1);
		viewIds.put(R.id.list, 2);
	}
	
	/**
	 * Arguments pass through in the base's order, with the component last; dirtyFlags stays 0
	 * until invalidateAll is called.
	 */
	public TextListBindingImpl(View view, LinearLayout containers, AppCompatTextView appCompatTextView, RecyclerView containerLog, Object env){
		super(view, containers, appCompatTextView, containerLog, env);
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
