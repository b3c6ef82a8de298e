/*
 * Concrete main-screen binding that resolves nine slots from the view tree and treats three
 * included layouts as child bindings. The constructor casts the slots into the base fields, links
 * each non-null child with setContainedBinding, tags the root and invalidates. executeBindings,
 * invalidateAll and hasPendingBindings each act on this binding's own flags first and then on the
 * divider, animation and error children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class MainScreenBindingImpl extends MainScreenBinding {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	
	static{
		// Slot 0 (the footer) includes the divider layout at slot 2, and slot 1 (the content area)
		// includes the animation at slot 3 and the error view at slot 4.
		includes = new ViewDataBinding.IncludedLayouts(0x9);
		includes.setIncludes(0x0, new String[]{"horizontal_line_view"}, new int[]{0x2}, new int[]{R.layout.horizontal_line_view});
		includes.setIncludes(0x1, new String[]{"lottie_illustration_animation_view", "common_error_view"}, new int[]{0x3, 0x4}, new int[]{R.layout.lottie_illustration_animation_view, R.layout.common_error_view});
		
		// Slots 5 to 8 are plain views found by id; with the two containers and three includes
		// they make up the nine slots.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 5);
		viewsWithIds.put(R.id.recycler, 6);
		viewsWithIds.put(R.id.separatorBottom, 7);
		viewsWithIds.put(R.id.separatorTop, 8);
	}
	
	/**
	 * Divider child binding, kept here because the abstract base has no field for it.
	 */
	public final SingleViewBinding dividerBinding;
	
	public long dirtyFlags;
	
	public MainScreenBindingImpl(View view, DataBindingComponent env){
		this(view, env, ViewDataBinding.mapBindings(env, view, 0x9, includes, viewsWithIds));
	}
	
	private MainScreenBindingImpl(View view, DataBindingComponent env, Object[] objs){
		super(env, view, (CommonErrorBinding) objs[4], (ConstraintLayout) objs[1], (RecyclerView) objs[6], (View) objs[8], (View) objs[7], (LinearLayout) objs[0], (LottieIllustrationBinding) objs[3], (Toolbar) objs[5]);
		// Replaced by 0x4 when invalidateAll runs at the end of the constructor.
		dirtyFlags = -1;
		if(errorView != null){
			setContainedBinding(errorView);
		}
		content.setTag(null);
		footer.setTag(null);
		if(animationView != null){
			setContainedBinding(animationView);
		}
		dividerBinding = (SingleViewBinding) objs[2];
		if(dividerBinding != null){
			setContainedBinding(dividerBinding);
		}
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings(){
		synchronized(this){
			dirtyFlags = 0x0;
		}
		executeBindingsOn(dividerBinding);
		executeBindingsOn(animationView);
		executeBindingsOn(errorView);
	}
	
	@Override
	public final boolean hasPendingBindings(){
		synchronized(this){
			if(dirtyFlags != 0){
				return true;
			}
		}
		// The || chain stops at the first child that reports pending work.
		return 
		dividerBinding.hasPendingBindings() ||
		animationView.hasPendingBindings() || 
		errorView.hasPendingBindings();
	}
	
	@Override
	public final void invalidateAll(){
		synchronized(this){
			dirtyFlags = 0x4;
		}
		dividerBinding.invalidateAll();
		animationView.invalidateAll();
		errorView.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int index, Object object, int i){
		
		// Only field id 0 marks a bit, 0x1 for the animation child or 0x2 for the error child, and
		// returns true; any other field id or index returns false.
		switch(index){
			case 0x0:
			
			LottieIllustrationBinding animationViewBinding = (LottieIllustrationBinding) object;
			if(i == 0x0){
				synchronized(this){
					dirtyFlags |= 0x1L;
				}
				return true;
			}
			return false;
			case 0x1:
			
			CommonErrorBinding errorViewBinding = (CommonErrorBinding) object;
			if(i == 0x0){
				synchronized(this){
					dirtyFlags |= 0x2L;
				}
				return true;
			}
			return false;
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
