package app.bindingadapter

import android.widget.TextView
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

/**
 * A category row's label takes the category's states: selected while chosen, enabled while it can
 * be tapped (its text colour follows these states).
 */
fun TextView.bindCategoryState(category: SearchCategory) {
    isSelected = category.isSelected == true
    isEnabled = category.isClickable != false
}
