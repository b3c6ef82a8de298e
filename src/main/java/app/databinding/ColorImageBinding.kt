/*
 * Binds two variables onto views: number becomes a solid ColorDrawable background on the
 * container, and a non-null text is wrapped in an ImageViewModel and handed to the image view.
 * Each setter stores its value, ORs in its dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock and applies only the work whose bits are set. Bit 4
 * from invalidateAll forces both.
 */
package app.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import model.ImageViewModel
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView

class ColorImageBinding(
    component: Any?,
    root: View?,
    container: LinearLayout?,
    image: BaseImageView?) : NumberTextBinding(
    component,
    root,
    container,
    image) {
    var dirtyFlags: Long = 0

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val numberValue = number
        val textValue = text

        // Mask 5 is bit 1 (number) or bit 4 (invalidateAll). number must be non-null on such a
        // pass, since it is unwrapped with !!.
        if (dirtyFlags and 5L != 0L) {
            val intValue: Int = numberValue!!
            container!!.setBackground(ColorDrawable(intValue))
        }
        if (dirtyFlags and 6L != 0L) {
            // A null text leaves the image view's previous model in place.
            if (textValue != null) {
                image!!.setViewModel(ImageViewModel(textValue, null, null, 2131231111, 30))
            }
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
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setNumber(number: Int?) {
        this.number = number
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setText(text: String?) {
        this.text = text
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
