/*
 * Concrete SingleLabelBinding with no variables. Its dirty flag starts at 0 because the
 * constructor never calls invalidateAll; invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

public final class SimpleBindingImpl extends SingleLabelBinding {
	public long dirtyFlags;
	
	public SimpleBindingImpl(Object env, View view, View label){
		super(env, view, label);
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
