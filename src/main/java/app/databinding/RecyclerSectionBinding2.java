/*
 * Abstract binding that stores a section's container, title text and recycler view as final
 * fields, with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding2 extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public final LinearLayout sectionContainer;

	public final AppCompatTextView titleText;

	/**
	 * Unlike most bindings here, the view comes first and the binding component last.
	 */
	public RecyclerSectionBinding2(View view, LinearLayout sectionContainer, AppCompatTextView titleText, RecyclerView recyclerView, Object bindingComponent) {
		super(bindingComponent, view, 0);
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.sectionContainer = sectionContainer;
	}
}
