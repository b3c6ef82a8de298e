/*
 * Renders one size tag chip. Its text is the tag's display name, with a suffix string added when
 * the tag is selected but its item flag is 0. Its background, colour, weight, enabled state and
 * clickable state follow from isSelected and itemExistFlg. setSizeTag sets bit 1 and invalidateAll
 * sets bit 2. executeBindings snapshots and clears them under the lock, marks the local copy with
 * bit 8 when the item flag is null or 0 and bit 4 otherwise, and uses that mark to decide
 * clickability.
 */
package app.databinding

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeTagItemBinding private constructor(
    view: View,
    c: DataBindingComponent?,
    os: Array<Any?>) : SizeTagBinding(0,
    view,
    c) {

    val sizeTagText: AppCompatTextView
    var dirtyFlags = -1L

    constructor(view: View, c: DataBindingComponent?) : this(view, c,
        ViewDataBinding.mapBindings(c, view, 2, null,
            null)) {
    }

    init {
        (os[0] as ConstraintLayout).setTag(null)
        sizeTagText = os[1] as AppCompatTextView
        sizeTagText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val sizeTagModel = sizeTag
        var sizeTagItemNotExist = false
        val sizeTagTxt: String?
        var sizeTagClickable: Boolean

        if (dirtyFlags and 3L != 0L) {
            val itemExistFlg = if (sizeTagModel != null) sizeTagModel.itemExistFlg else null
            // A null tag or a null flag counts the same as flag 0.
            sizeTagItemNotExist = itemExistFlg == null || itemExistFlg == 0
            if (dirtyFlags and 3L != 0L) {
                dirtyFlags = if (sizeTagItemNotExist) {
                    dirtyFlags or 8L
                } else {
                    dirtyFlags or 4L
                }
            }
        }

        // The tag is clickable only on a bit-8 pass for a tag that is not selected; for example,
        // flag 0 and isSelected false give true. A null isSelected counts as false.
        sizeTagClickable = if (dirtyFlags and 8L != 0L)
            safeUnbox(if (sizeTagModel != null) sizeTagModel.isSelected else null)
                .not()
        else
            false

        if (dirtyFlags and 3L == 0L || !sizeTagItemNotExist) {
            sizeTagClickable = false
        }

        if (dirtyFlags and 3L != 0L) {

            // The tag must be non-null on a bit-1 or bit-2 pass, since the styling below
            // dereferences it.
            sizeTagModel!!
            when {
                sizeTagModel.isSelected == true && sizeTagModel.itemExistFlg == 0 -> {
                    val resources = sizeTagText.context.resources.getString(2132017600)
                    sizeTagTxt = sizeTagModel.sizeTagDisplayName + resources

                }
                else -> {
                    sizeTagTxt = sizeTagModel.sizeTagDisplayName
                }
            }
            sizeTagText.setText(sizeTagTxt)

            // Re-enabling first means only the last branch disables the view, so a reused view
            // does not keep an earlier disabled state.
            sizeTagText.isEnabled = true
            // Selection takes priority over the item flag. Flag 1 gives the normal style, and any
            // other flag, null included, gives the disabled style.
            when {
                sizeTagModel.isSelected == true -> {
                    sizeTagText.background = ContextCompat.getDrawable(sizeTagText.context, 2131230869)
                    sizeTagText.setTypeface(null, Typeface.BOLD)
                    sizeTagText.setTextColor(ContextCompat.getColor(sizeTagText.context, 2131100326))
                }
                sizeTagModel.itemExistFlg == 1 -> {
                    sizeTagText.setTypeface(null, Typeface.NORMAL)
                    sizeTagText.setTextColor(ContextCompat.getColor(sizeTagText.context, 2131100334))
                    sizeTagText.background = ContextCompat.getDrawable(sizeTagText.context, 2131230868)
                }
                else -> {
                    sizeTagText.setTypeface(null, Typeface.NORMAL)
                    sizeTagText.setTextColor(ContextCompat.getColor(sizeTagText.context, 2131100335))
                    sizeTagText.isEnabled = false
                    sizeTagText.isClickable = false
                    sizeTagText.background = ContextCompat.getDrawable(sizeTagText.context, 2131230871)
                }
            }

            // This last assignment decides clickability and overrides the false set in the
            // disabled branch; for example, flag 0 with no selection ends up disabled but
            // clickable.
            sizeTagText.isClickable = sizeTagClickable
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setSizeTag(sizeTag: SizeTag?) {
        this.sizeTag = sizeTag
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
