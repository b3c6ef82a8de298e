/*
 * Holds the settings of one ad spot tied to a single RunaAdViewGroup, and passes itself to
 * BannerAdContext when a banner provider is requested. The setters return this same builder, so
 * calls can be chained.
 */
package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.key.AdSpotBranch

internal class AdSpotBuilderImpl private constructor(val viewGroup: RunaAdViewGroup) : AdSpotBuilder {

    override var spotId: String = ""
    override var spotCode: String = ""
    override var branch: AdSpotBranch = AdSpotBranch.NOTHING
    override var size: AdSize = AdSize.DEFAULT
    override var sizeType: AdSpotType = AdSpotType.BANNER
    override var stateListener: AdStateListener? = null
    override var touchListener: ((MotionEvent) -> Unit)? = null
    override var property: Bundle = Bundle()
    override var attributeSet: AttributeSet? = null
    var width: Int = 0
        private set
    var height: Int = 0
        private set

    override fun bannerAdProvider(): AdSpotProvider {
        return BannerAdContext(this)
    }

    /**
     * Reads from property, so the result follows whatever Bundle was last assigned or filled
     * through putExtra.
     */
    fun adSession(): Bundle? {
        return property.getAdSession()
    }

    /**
     * Only this method can change width and height. The values are stored as given, with no range
     * check.
     */
    override fun setDimensions(width: Int, height: Int): AdSpotBuilder {
        this.width = width
        this.height = height
        return this
    }

    override fun putExtra(key: String, value: Any): AdSpotBuilder {
        // Keys made only of whitespace are dropped without error, and the builder is still
        // returned.
        if (key.isNotBlank()) {
            property.putObject(key, value)
        }
        return this
    }

    companion object {

        fun create(viewGroup: RunaAdViewGroup): AdSpotBuilder {
            return AdSpotBuilderImpl(viewGroup)
        }
    }
}
