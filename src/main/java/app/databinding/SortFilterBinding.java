/*
 * Abstract binding for a sort-option row with an icon and a title, plus a SortFilter model that
 * subclasses receive through setSortFilter; it declares no observable local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.SortFilter;

public abstract class SortFilterBinding extends ViewDataBinding {
	
	public final AppCompatImageView icon;
	public final AppCompatTextView title;
	
	/**
	 * Unlike the usual order, the root view comes first and the binding component last.
	 */
	public SortFilterBinding(View view, AppCompatImageView icon, AppCompatTextView title, Object object){
		super(object, view, 0x0);
		this.icon = icon;
		this.title = title;
	}
	
	public SortFilter sortFilter;
	
	public abstract void setSortFilter(SortFilter model);
	public static final int NONE = 0;
	  

	/** Inflates item_sort_bottom_sheet, the layout whose mapper case builds this binding. */
	public static SortFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// inflateInternal is generic, so its result is cast to SortFilterBinding; a layout bound
		// to another type would fail with a ClassCastException.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_sort_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
