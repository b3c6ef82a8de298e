/*
 * Base for chip models; by default a chip counts as labelled only when its label is non-empty.
 */
package app.search.chip

import android.content.Context

abstract class ChipBarModel(val chipType: ChipType) {

    abstract fun getLabel(context: Context): String

    open fun hasLabel(context: Context): Boolean = getLabel(context).isNotEmpty()

}
