/*
 * Abstract binding exposing one AppCompatTextView as label, with no observable local fields
 * declared to the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
	
	public final AppCompatTextView label;
	
	public SingleTextBinding3(Object object, View view, AppCompatTextView tvText){
		super(object, view, 0x0);
		this.label = tvText;
	}
}
