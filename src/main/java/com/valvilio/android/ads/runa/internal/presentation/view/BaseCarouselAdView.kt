package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdStateListener
import org.json.JSONObject
import quatevan.ads.AdsInitializer
import quatevan.ads.BannerComponents
import quatevan.ads.BannerConfigBuilder
import quatevan.ads.CarouselAdPresenter
import quatevan.ads.CarouselAdViewAttribute
import quatevan.ads.UnsupportedFeatureException

/**
 * This is a base class of [CarouselAdView].
 *
 * @see [CarouselAdView]
 */
abstract class BaseCarouselAdView :
    RunaAdViewGroup, CarouselAdClient {

    /**
     * Constructor
     *
     * @param context
     * Activity Context
     */
    constructor(context: Context) : this(context, null)

    /**
     * Constructor for xml
     *
     * @param context
     * Activity Context
     * @param attrs
     * AttributeSet
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    /**
     * Constructor for xml
     *
     * @param context
     * Activity Context
     * @param attrs
     * AttributeSet
     * @param defStyleAttr
     * The attribute to pass to super.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Fails with IllegalStateException before any field is set, so a view created before
        // initialization never reaches init().
        check(AdsInitializer.isInitialized()) { "Runa is not initialized. It must be call Runa.init(this) in onCreate() of the class that inherited Application." }

        // Any non-Activity context, such as the application context, is rejected with
        // IllegalArgumentException.
        require(context is Activity) { "Context of CarouselAdView constructor argument must be 'ActivityContext'." }
        // Must be assigned before init(), which reads every XML value from it.
        this.carouselAdViewAttribute =
            CarouselAdViewAttribute(context, attrs, defStyleAttr)
        init()
    }

    /**
     * Constructor for xml
     *
     * @param context
     * Activity Context
     * @param attrs
     * AttributeSet
     * @param defStyleAttr
     * The attribute to pass to super.
     * @param defStyleRes
     * The defStyleRes to pass to super.
     */
    @TargetApi(21)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Same checks in the same order as the three-argument constructor; defStyleRes is also
        // passed on to the attribute reader.
        check(AdsInitializer.isInitialized()) { "Runa is not initialized. It must be call Runa.init(this) in onCreate() of the class that inherited Application." }

        require(context is Activity) { "Context of CarouselAdView constructor argument must be 'ActivityContext'." }
        this.carouselAdViewAttribute =
            CarouselAdViewAttribute(context, attrs, defStyleAttr, defStyleRes)
        init()
    }

    companion object {
        /**
         * Used as the measured height when neither the controller nor the height spec gives a
         * positive height, so the view never measures to 0 high.
         */
        private const val INITIAL_DEFAULT_HEIGHT = 1
    }

    /**
     * AdController which controls the View shown by this object.
     * Important:This attribute must be 'var' because the controller instance is recreated each time the show method is called.
     */
    private var adController: CarouselAdPresenter? = null

    /**
     * AttributeSet contents specified in XML
     */
    internal val carouselAdViewAttribute: CarouselAdViewAttribute

    /**
     * Base structure for advertising controller arguments
     */
    private val builder: BannerConfigBuilder<BannerComponents> by lazy { BannerComponents.Builder(this) as BannerConfigBuilder<BannerComponents> }

    /**
     * AdSpotIds list
     */
    private val idList by lazy { ArrayList<Pair<String, JSONObject?>>() }

    /**
     * AdSpotCodes list
     */
    private val codeList by lazy { ArrayList<Pair<String, JSONObject?>>() }

    /**
     * AdView list
     */
    private val adViewList by lazy { ArrayList<AdView>() }

    /**
     * Initialize this view object with essential values.
     * Restore settings from XML to this view object.
     */
    private fun init() {
        // Each XML id goes through addAdSpotId, so blank ids are dropped here too.
        carouselAdViewAttribute.adSpotIds?.let {
            it.forEach { adSpotId ->
                addAdSpotId(adSpotId)
            }
        }

        // XML values reach the builder through the public setters, so the same rules apply; a
        // non-positive start or end offset from XML leaves the builder value unchanged.
        setPagerSnapEnabled(carouselAdViewAttribute.isPagerSnapEnabled)
        setNestedAdsSize(carouselAdViewAttribute.nestedAdsSize)
        setOverhangWidth(carouselAdViewAttribute.overhangWidth)
        setNestedAdsCustomWidth(carouselAdViewAttribute.nestedAdsCustomWidth)
        setNestedAdsCustomHeight(carouselAdViewAttribute.nestedAdsCustomHeight)
        setAdsSeparatorWidth(carouselAdViewAttribute.adsSeparatorWidth)
        setIndicatorEnabled(carouselAdViewAttribute.isIndicatorEnabled)
        setIndicatorBackground(carouselAdViewAttribute.indicatorBackground)
        setOffsetStartWidth(carouselAdViewAttribute.offsetStartWidth)
        setOffsetEndWidth(carouselAdViewAttribute.offsetEndWidth)

        with(carouselAdViewAttribute) {
            // Any positive padding from XML is cleared on both the absolute and the relative side.
            // The calls go to super so the overrides below do not log extra warnings.
            if (paddingLeft > 0 || paddingTop > 0 || paddingBottom > 0 || paddingStart > 0 || paddingVertical > 0 || paddingRight > 0 || paddingEnd > 0) {
                super.setPadding(0, 0, 0, 0)
                super.setPaddingRelative(0, 0, 0, 0)
                Logger.warn(
                    "Ignores `padding` settings , CarouselAdView does not support it. If you want to set padding, set it to the parent View.",
                    UnsupportedFeatureException("It cannot be executed because it does not support `setPadding`.")
                )
            }
        }
    }

    /**
     * Add AdSpotCode with property
     * @param adSpotCode AdSpotCode
     * @param property [JSONObject]
     * @return CarouselAdView itself
     */
    override fun addAdSpotCode(adSpotCode: String, property: JSONObject?): BaseCarouselAdView {
        // Null, empty or blank codes are skipped without an error; duplicates are kept. The view
        // is returned either way so calls can be chained.
        if (!adSpotCode.isNullOrBlank()) {
            codeList.add(Pair(adSpotCode, property))
        }
        return this
    }

    /**
     * Add AdSpotId with property
     * @param adSpotId AdSpotId
     * @param property [JSONObject]
     * @return CarouselAdView itself
     */
    override fun addAdSpotId(adSpotId: String, property: JSONObject?): BaseCarouselAdView {
        // Null, empty or blank ids are skipped without an error; duplicates are kept.
        if (!adSpotId.isNullOrBlank()) {
            idList.add(Pair(adSpotId, property))
        }
        return this
    }

    /**
     * Add AdSpotCode
     * @param adSpotCode AdSpotCode
     * @return CarouselAdView itself
     */
    override fun addAdSpotCode(vararg adSpotCode: String): BaseCarouselAdView {
        // Blank entries are skipped one at a time; the others are still added, each with a null
        // property.
        adSpotCode.forEach { code ->
            if (!code.isNullOrBlank()) {
                codeList.add(Pair(code, null))
            }
        }
        return this
    }

    /**
     * Add AdSpotId
     * @param adSpotIds AdSpotId
     * @return CarouselAdView itself
     */
    override fun addAdSpotId(vararg adSpotIds: String): BaseCarouselAdView {
        adSpotIds.forEach { id ->
            if (!id.isNullOrBlank()) {
                idList.add(Pair(id, null))
            }
        }
        return this
    }

    /**
     * Add nested AdViews
     * @param adViews [AdView]
     * @return CarouselAdView itself
     */
    override fun add(vararg adViews: AdView) = apply {
        adViews.forEach {
            // Fails with IllegalArgumentException; AdViews earlier in the same call stay locked
            // and added.
            require(!it.adSpotId.isNullOrBlank() or !it.adSpotCode.isNullOrBlank()) { "AdSpotID or AdSpotCode must be set to all AdViews!" }
            it.lock()
            adViewList.add(it)
        }
    }

    /**
     * Update parent-child size
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by the base class is always overwritten by one of the branches below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Pattern: Failed initialize nested ads.
        val doDefaultProcess: () -> Unit = {
            setMeasuredDimension(
                getDefaultSize(
                    suggestedMinimumWidth,
                    widthMeasureSpec
                ),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
        }

        // Zero when there is no controller or it reports no height, which makes the height fall
        // back to the spec.
        val getHighestChildHeight: () -> Int = { adController?.totalHeight ?: 0 }

        val targetChild = getChildAtInternal(0)
        // Before show() creates a controller, or while no child is attached, the view takes the
        // default size from the specs.
        if (targetChild == null || adController == null) {
            // Pattern: CarouselAdView has no child or no controller yet.
            doDefaultProcess()
            return
        }

        Logger.d("[alex] BaseCarouselAdView widthMeasureSpec : ${MeasureSpec.getSize(widthMeasureSpec)}")
        Logger.d("[alex] BaseCarouselAdView heightMeasureSpec : ${MeasureSpec.getSize(heightMeasureSpec)}")

        // calculate total height
        adController?.measure(widthMeasureSpec, heightMeasureSpec)

        // retrieve width and height of parent view
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // This is the spec size whatever the mode, so an UNSPECIFIED spec can give 0 here.
        val calculatedHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Read after adController.measure so it reflects this pass.
        val measuredTotalHeight = getHighestChildHeight.invoke()

        Logger.d("CarouselAdView Highest child height : $measuredTotalHeight")

        // prefer the highest child height, fall back to the height given by the spec
        var heightSize = if (measuredTotalHeight > 0) measuredTotalHeight else calculatedHeightSize
        // Example: a controller height of 0 with a spec size of 0 gives 1. A controller height of
        // 250 is used whatever the spec says.
        if (heightSize == 0) {
            heightSize = INITIAL_DEFAULT_HEIGHT
        }

        // lay out the first child with the resolved size
        targetChild.layout(0, 0, widthSize, heightSize)

        // The spec mode is not applied here. The width is the spec size, and the height is the
        // controller height when it is positive, even above an AT_MOST limit.
        setMeasuredDimension(
            widthSize,
            heightSize
        )

        // measure children again within the resolved size
        measureChildren(
            MeasureSpec.makeMeasureSpec(
                widthSize,
                MeasureSpec.AT_MOST
            ), MeasureSpec.makeMeasureSpec(
                heightSize,
                MeasureSpec.AT_MOST
            )
        )
    }

    /**
     * Add custom parameters
     *
     * You can associate strings or JSONObject with a specific [String].
     *
     * @param key
     * The key of the parameter.
     * @param value
     * Parameters associated with [key].
     */
    override fun putProperty(key: String, value: Any) = apply { builder.putExtra(key, value) }

    /**
     * Assign a listener for carousel events to CarouselAdView.
     *
     */
    override var carouselAdStateListener: CarouselAdStateListener?
        get() = builder.carouselListener
        set(value) {
            // The listener is kept on the builder, not on a controller, so it can be set before
            // show().
            builder.carouselListener = value
        }

    /**
     * This property is not supported.
     *
     * How to set margins on CarouselAdView
     * @see [LayoutParams]
     * @see [View.setPadding]
     * @param left lefthand margin
     * @param top top margin
     * @param right righthand margin
     * @param bottom bottom margin
     */
    override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The arguments are ignored. Padding is always reset to zero and a warning is logged on
        // every call.
        super.setPadding(0, 0, 0, 0)
        Logger.warn(
            "`setPadding` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `setPadding`.")
        )
    }

    /**
     * This property is not supported.
     *
     * How to set margins on CarouselAdView
     * @see [LayoutParams]
     * @see [View.setPaddingRelative]
     * @param start start side margin
     * @param top top side margin
     * @param end end side margin
     * @param bottom bottom side margin
     */
    override fun setPaddingRelative(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int
    ) {
        // The arguments are ignored. Relative padding is always reset to zero and a warning is
        // logged on every call.
        super.setPaddingRelative(0, 0, 0, 0)
        Logger.warn(
            "`setPaddingRelative` is not supported.",
            UnsupportedFeatureException("It cannot be executed because it does not support `setPaddingRelative`.")
        )

    }

    /**
     * Set properties and start fetching AD.
     */
    override fun show() {
        // At least one AdSpotId, AdSpotCode or AdView is required.
        require(adViewList.isNotEmpty() or idList.isNotEmpty() or codeList.isNotEmpty()) { "AdSpotID, AdSpotCode and AdView must not all be empty!!" }

        // Fails with the index of the first AdView that has neither an AdSpotId nor an AdSpotCode.
        if (adViewList.isNotEmpty()) {
            adViewList.forEachIndexed { idx: Int, banner: AdView ->
                require(!banner.adSpotId.isNullOrBlank() or !banner.adSpotCode.isNullOrBlank()) {
                    "[$idx] : AdView must have AdSpotId or AdSpotCode specified."
                }
            }
        }

        // The lists are copied into arrays, so entries added after this point do not change the
        // config built below.
        builder.apply {
            setPair(idList.toTypedArray())
            setPairBy(codeList.toTypedArray())
            setClient(adViewList.toTypedArray<BannerAdClient>())
        }

        // Every call builds and starts a new controller from the current builder state, replacing
        // the one from any earlier call.
        adController = CarouselAdPresenter(builder.build()).apply {
            show()
        }
    }

    /**
     * Returns a copy; changing the array does not change the view's list.
     */
    override fun getAdSpotIds(): Array<Pair<String, JSONObject?>> = idList.toTypedArray()

    override fun getAdSpotCodes(): Array<Pair<String, JSONObject?>> = codeList.toTypedArray()

    /**
     * Clear AdSpotId list.
     *
     */
    override fun clearAdSpotIds() {
        // Also nulls the pairs on the builder; the next show() refills them from the list.
        idList.clear()
        builder.setPair(null)
    }

    /**
     * Clear AdSpotCode list.
     *
     */
    override fun clearAdSpotCodes() {
        // Also nulls the pairs on the builder; the next show() refills them from the list.
        codeList.clear()
        builder.setPairBy(null)
    }

    /**
     * Determines whether an ad is in the process of being acquired.
     * @return True if the API that is fetching ad else False
     */
    override fun isLoading(): Boolean {
        // False before the first show().
        return adController?.isLoading ?: false
    }

    /**
     * For [ViewGroup]
     * Don't do Anything. Children are laid out in [onMeasure].
     */
    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        bottom: Int
    ) {
        // Do Nothing from [onLayout].
    }

    /**
     * Gets the AdView attached to the CarouselAdView.
     */
    override fun getAdViews(): Array<AdView> = adViewList.toTypedArray()

    /**
     * Empties the AdView list attached to the CarouselAdView.
     *
     */
    override fun clearAdViews() {
        // Also nulls the clients on the builder; the next show() refills them from the list.
        adViewList.clear()
        builder.setClient(null)
    }

    /**
     * Specifies whether the snap function of the RecyclerView held inside the CarouselAdView should be deployed.
     *
     * @return True if the feature is enabled else False
     */
    override fun isPagerSnapEnabled(): Boolean = builder.enabled

    /**
     * Specifies whether the snap function of the RecyclerView held inside the CarouselAdView should be deployed.
     *
     * @param isEnabled True if the feature is enabled else False
     */
    override fun setPagerSnapEnabled(isEnabled: Boolean) {
        builder.enabled = isEnabled
    }

    /**
     * Gets the size of the nested ads.
     *
     * @return [AdSize] of the nested ads
     */
    override fun getNestedAdsSize(): AdSize = builder.adSize

    /**
     * Sets the size of the nested ads.
     *
     * @param value [AdSize] of the nested ads
     */
    override fun setNestedAdsSize(value: AdSize) {
        builder.adSize = value
    }

    /**
     * Gets the amount of width applied to the current Carousel Ads leading ads.
     * @return Width currently in effect in px
     */
    override fun getOverhangWidth(): Int = builder.spacing

    /**
     * Sets the amount of width by which the next advertisement of a running ad will be stretched.
     *
     * @param widthInPx the amount of width in px
     */
    override fun setOverhangWidth(widthInPx: Int) {
        builder.spacing = widthInPx
    }

    /**
     * Gets the pixel width currently set for the nested ads.
     *
     * @return Pixel width of advertisement
     */
    override fun getNestedAdsCustomWidth(): Int = builder.width

    /**
     * Sets the pixelated width of the Carousel Ads advertisement.
     *
     * @param widthInPx Pixel width of advertisement
     */
    override fun setNestedAdsCustomWidth(widthInPx: Int) {
        builder.width = widthInPx
    }

    /**
     * Get the value currently set as a fixed height
     *
     * @return Pixel height currently set as fixed height
     */
    override fun getNestedAdsCustomHeight(): Int = builder.height

    /**
     * Sets the fixed pixel height of the Carousel Ads advertisement.
     *
     * @param heightInPx Pixel height of advertisement
     */
    override fun setNestedAdsCustomHeight(heightInPx: Int) {
        builder.height = heightInPx
    }

    /**
     * Gets the width of the separator to be placed between each ad.
     *
     * @return Width currently in effect in px
     */
    override fun getAdsSeparatorWidth(): Int = builder.offsetX

    /**
     * Sets the width of the separator to be placed between each ad.
     *
     * @param widthInPx width currently in effect in px of the separator
     */
    override fun setAdsSeparatorWidth(widthInPx: Int) {
        builder.offsetX = widthInPx
    }

    /**
     * Display the indicator for the Carousel ads for to identify how many ads are included.
     *
     *
     * @return True if the indicator is enabled else False
     */
    override fun isIndicatorEnabled(): Boolean = builder.isHidden

    /**
     * Set whether the indicator for the Carousel Ad is to be displayed or not.
     *
     * @param isEnabled true if you want to show the indicator else false
     */
    override fun setIndicatorEnabled(isEnabled: Boolean) {
        builder.isHidden = isEnabled
    }

    /**
     * Gets the background of the indicator displayed at the bottom of Carousel Ads.
     * Returns the resource identifier.
     *
     * @return The resource identifier
     */
    override fun getIndicatorBackground(): Int = builder.maxAds

    /**
     * Sets the background of the indicator.
     *
     * @param indicatorRes Set to a drawable resource under res/drawable folder
     */
    override fun setIndicatorBackground(indicatorRes: Int) {
        builder.maxAds = indicatorRes
    }

    /**
     * Gets the amount of width for listing beginning from the first advertisement.
     *
     * @return Width set by [setOffsetStartWidth]
     */
    override fun getOffsetStartWidth(): Int = builder.marginX

    /**
     * Sets the amount of width for leading off the beginning of the list of ads.
     * Values that are not positive are ignored.
     *
     * @param dp The width
     */
    override fun setOffsetStartWidth(dp: Int) {
        // Zero and negative values leave the previous builder value in place, so this method
        // cannot set it back to zero.
        if (dp > 0)
            builder.marginX = dp
    }

    /**
     * Gets the amount of width for listing beginning at the end of the advertisement.
     *
     * @return Width set by [setOffsetEndWidth]
     */
    override fun getOffsetEndWidth(): Int = builder.marginY

    /**
     * Sets the amount of width for leading the end of the list of ads.
     * Values that are not positive are ignored.
     *
     * @param dp The width
     */
    override fun setOffsetEndWidth(dp: Int) {
        // Zero and negative values leave the previous builder value in place, so this method
        // cannot set it back to zero.
        if (dp > 0)
            builder.marginY = dp
    }

    /**
     * Gets the [Bundle] assigned to the CarouselAdView.
     *
     * @see [AdView.property]
     */
    override fun getProperty(): Bundle = builder.extras

    /**
     * @see property
     */
    override fun setProperty(value: Bundle) {
        // Replaces the builder's bundle as a whole.
        builder.extras = value
    }
}
