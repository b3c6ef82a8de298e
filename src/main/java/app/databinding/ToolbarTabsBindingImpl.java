/*
 * Concrete ToolbarTabsBinding with no variables: invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.fashionAndroid.R;

public final class ToolbarTabsBindingImpl extends ToolbarTabsBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;
	
	static{
		// Six ids are listed for slots 1 to 6, but the constructor takes its views directly and
		// does not read this table.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.toolbar, 1);
		viewIds.put(R.id.pager, 2);
		viewIds.put(R.id.app_bar, 3);
		viewIds.put(R.id.appbar_block, 4);
		viewIds.put(R.id.app_bar_layout, 5);
		viewIds.put(R.id.app_bar_elevation, 6);
	}
	
	/**
	 * invalidateAll is not called here, so dirtyFlags starts at 0 and hasPendingBindings is false
	 * until a caller invalidates.
	 */
	public ToolbarTabsBindingImpl(Object env, View view, ConstraintLayout container, TabLayout tabs, ViewPager2 pager, Toolbar toolbar){
		super(env, view, container, tabs, pager, toolbar);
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
