/*
 * Android view group for showing an ad, which keeps ad spot settings in a controller and passes
 * rendering, measuring and layout to a delegate that it creates when first needed. The setters for
 * spot id, code, branch, property, size and listeners all forward to the controller, so the view
 * itself holds only the delegate, an XML attribute snapshot, the custom size and a loader flag.
 * Construction checks initialization and an Activity context, then applies the XML attributes.
 * prepare and apply create the delegate if it is missing, while show always builds a new delegate
 * and swaps it in after calling show2.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.ViewGroup

import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.presentation.attr.AdViewAttribute
import com.valvilio.android.ads.runa.key.AdSpotBranch

import java.io.Serializable

import quatevan.ads.AdSpotController
import quatevan.ads.AdViewModel
import quatevan.ads.AdsInitializer
import quatevan.ads.BaseAdView2
import quatevan.ads.AdSpotType
import quatevan.ads.BannerComponentFactoryImpl
import quatevan.ads.JsHandlerRegistry
import quatevan.ads.Wrapper

abstract class BaseAdView : RunaAdViewGroup, BannerAdClient {
    /**
     * Null until apply, prepare or show runs. Until then, the getters below return an empty string
     * or false, and calls that forward to the delegate do nothing.
     */
    private var adDelegate: BaseAdView2? = null
    /**
     * Created with this view, and holds all spot configuration, so saving and resetting instance
     * state go through this object.
     */
    private val adStateHolder: AdSpotController = BannerComponentFactoryImpl.AdSpotControllerImpl(this)
    internal val adViewAttribute: AdViewAttribute
    /**
     * Set only by lock and never cleared here. Once set, show throws instead of loading.
     */
    private var isAdLoaderUsing: Boolean = false

    override val sessionId: String
        get() = adDelegate?.slotId.orEmpty()

    override val isAvailable
        get() = adDelegate?.isVisible ?: false

    override val isLoading
        get() = adDelegate?.isReady ?: false

    internal var adType: AdSpotType
        get() = adStateHolder.sizeType
        set(value) {
            adStateHolder.sizeType = value
        }

    /**
     * Starts as the WRAP_CONTENT pair (-2, -2). It changes only for CUSTOM or UNSAFE_CUSTOM sizes,
     * or through updateCustomSize.
     */
    final override var customSize: Size = Size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        private set

    override var adSpotId: String
        get() = adStateHolder.spotId
        set(value) {
            // A blank value such as "  " throws IllegalArgumentException, so this setter never
            // stores a blank id. The XML id from initFromAttributes also passes through this
            // check.
            require(value.isNotBlank()) { "AdSpotId must be not empty!!" }
            adStateHolder.spotId = value
        }

    override var adSpotCode: String
        get() = adStateHolder.spotCode
        set(value) {
            require(value.isNotBlank()) { "AdSpotCode must be not empty!!" }
            adStateHolder.spotCode = value
        }

    override var adSpotBranchId: AdSpotBranch
        get() = adStateHolder.branch
        set(value) {
            adStateHolder.branch = value
        }

    override var property: Bundle
        get() = adStateHolder.property
        set(value) {
            adStateHolder.property = value
        }

    /** `広告を表示するエリアのサイズを設定/取得します` */
    override var adViewSize: AdSize
        get() = adStateHolder.size
        set(value) {
            adStateHolder.size = value
        }

    override var motionInformer: Function1<MotionEvent, Unit>?
        get() = adStateHolder.touchListener
        set(value) {
            adStateHolder.touchListener = value
        }

    /** `バナー広告の挙動を制御するためのリスナーを設定/取得します` */
    override var adStateListener: AdStateListener?
        get() = adStateHolder.stateListener
        set(value) {
            adStateHolder.stateListener = value
        }

    @TargetApi(LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Fails with IllegalStateException before any attribute is read.
        check(AdsInitializer.isInitialized()) { NOT_INITIALIZED_MESSAGE }
        // A non-Activity context, such as an application context, throws IllegalArgumentException.
        require(context is Activity) { INVALID_CONTEXT_MESSAGE }
        adViewAttribute =
            AdViewAttribute(context, attrs)
        // The same attributes feed both the local snapshot and the controller.
        adStateHolder.setAttributeSet(attrs)
        // Must run after adViewAttribute is assigned, because it reads that snapshot.
        initFromAttributes()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        check(AdsInitializer.isInitialized()) { NOT_INITIALIZED_MESSAGE }
        require(context is Activity) { INVALID_CONTEXT_MESSAGE }
        adViewAttribute =
            AdViewAttribute(context, attrs)
        adStateHolder.setAttributeSet(attrs)
        initFromAttributes()
    }

    /**
     * Chains to the three-argument constructor with defStyleAttr 0, so the checks run once per
     * construction.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Reuses an existing delegate, so repeated calls only pass new data to it.
     */
    internal fun apply(data: Serializable) {
        if (adDelegate == null) {
            adDelegate = AdViewModel(adStateHolder.view)
        }
        adDelegate?.setData(data)
    }

    override fun putProperty(key: String, value: Any): BaseAdView {
        // Blank keys are dropped silently, and the view is returned either way so calls can be
        // chained.
        if (key.isNotBlank()) {
            adStateHolder.putExtra(key, value)
        }
        return this
    }

    /**
     * AdView表示に先駆けて初期化の設定を行うメソッドです。
     * ### 注意
     * このメソッドは実装クラスで利用されるメソッドであり、開発者自身がこのメソッドを呼び出す必要はありません。
     */
    internal fun prepare() {
        // Either identifier alone is enough. The check fails only when both are blank.
        require(adSpotId.isNotBlank() || adSpotCode.isNotBlank()) { "AdSpotId and AdSpotCode must be not empty!!" }
        // Pushes the size to the controller only when the layout params differ from the XML
        // values. For example, an XML height of 50 with a params height of 100 calls
        // onSizeChanged(params width, 100, 0, 0). Inside run, width and height are the params'
        // fields.
        layoutParams
            ?.takeIf {
                adViewAttribute.layoutWidth != it.width || adViewAttribute.layoutHeight != it.height
            }
            ?.run {
                onSizeChanged(width, height, 0, 0)
            }

        if (adDelegate == null) {
            adDelegate = AdViewModel(adStateHolder.view)
        }
    }

    internal fun setExtraAdStateListener(listener: AdStateListener) {
        // Does nothing if no delegate exists yet, so call it after prepare, apply or show.
        adDelegate?.setAdStateListener(listener)
    }

    internal fun resetInstanceState() = adStateHolder.self()

    internal fun saveInstanceState(instanceState: Bundle) {
        adStateHolder.setSessionState(instanceState)
    }

    internal val `object`: Any?
        get() = Wrapper.wrap(adDelegate)

    /**
     * Throws IllegalStateException when no delegate exists. The delegate itself serves as the
     * registry.
     */
    internal val bindable: JsHandlerRegistry
        get() = adDelegate ?: error("Unknown exception.")

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Delegate measure responsibility.
        val view = getChildAt(0)
        // The delegate decides the size only when it exists and the first child is visible.
        // Otherwise the standard default sizing below applies.
        if (adDelegate != null && view != null && view.visibility == VISIBLE) {
            val size: Size = adDelegate?.measure(
                widthMeasureSpec, suggestedMinimumWidth, heightMeasureSpec, suggestedMinimumHeight
            )!!
            setMeasuredDimension(size.width, size.height)
            // Measures the child EXACTLY at the delegate's size, so the child fills the view.
            measureChild(
                view,
                MeasureSpec.makeMeasureSpec(size.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size.height, MeasureSpec.EXACTLY)
            )
            // Returns early so the fallback does not overwrite the delegate's size.
            return
        }
        // getDefaultSize takes the spec size for AT_MOST or EXACTLY and the minimum for
        // UNSPECIFIED. For example, EXACTLY 300 gives 300.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(width: Int, height: Int, previousWidth: Int, previousHeight: Int) {
        super.onSizeChanged(width, height, previousWidth, previousHeight)
        // Each size change goes to the controller, including the manual calls with previous size
        // 0, 0 from prepare, show and initFromAttributes.
        adStateHolder.setDimensions(width, height)
    }

    override fun onLayout(
        changed: Boolean,
        leftOffset: Int,
        topOffset: Int,
        rightOffset: Int,
        bottomOffset: Int
    ) {
        // Children are not laid out here. Placement is left to the delegate, and nothing happens
        // when there is no delegate.
        adDelegate?.onLayoutChanged(changed, leftOffset, topOffset, rightOffset, bottomOffset)
    }

    /**
     * カスタムサイズを更新します。
     * - width: 設定対象の AdView なインスタンスの幅
     * - height: 設定対象の AdView なインスタンスの高さ
     */
    internal fun updateCustomSize(width: Int, height: Int) {
        customSize = Size(width, height)
        // customSize is updated even without a delegate. The delegate is told only if it exists.
        adDelegate?.onSizeChanged(width, height)
    }

    internal val defaultAdSize: Size
        get() {
            val previousDelegate = adDelegate
            // Returns 0 by 0 when there is no delegate or when it reports no maximumSize.
            return if (previousDelegate == null) {
                Size(0, 0)
            } else {
                previousDelegate.maximumSize ?: Size(0, 0)
            }
        }

    internal fun lock() {
        // There is no unlock, so this view stays tied to the loader for its lifetime.
        isAdLoaderUsing = true
    }

    /**
     * 広告の読み込みを開始します。
     * ### Exceptions
     * [IllegalArgumentException] AdSpotId と AdSpotCode の両方が空の場合に発生する例外です。
     * [UnsupportedOperationException] AdLoader 経由の際には利用できません。
     */
    override fun show() {
        // The identifier check comes before the loader check, so a locked view with blank ids
        // throws IllegalArgumentException.
        require(adSpotId.isNotBlank() || adSpotCode.isNotBlank()) { "AdSpotId or AdSpotCode must be not empty!!" }
        if (isAdLoaderUsing) {
            throw UnsupportedOperationException("This AdView is already set to AdLoader. AdView${'$'}Show() cannot be executed when set to AdLoader.")
        }
        // The new delegate replaces the current one only after it has been shown.
        val delegate = AdViewModel(adStateHolder.view)
        // The new delegate's minimum size reaches the controller before show2 runs.
        delegate.minimumSize.let {
            onSizeChanged(it.width, it.height, 0, 0)
        }
        if (adViewSize == AdSize.CUSTOM || adViewSize == AdSize.UNSAFE_CUSTOM) {
            // With null layout params, customSize keeps its previous value.
            layoutParams?.run {
                customSize = Size(width, height)
            }
        }
        delegate.show2()
        // Assigned only after show2 returns, so if show2 throws, the previous delegate stays in
        // place.
        adDelegate = delegate
    }

    private fun initFromAttributes() {
        // Initialize(render) the view background.
        setBackgroundColor(Color.TRANSPARENT)
        // Apply saved AdSpotId.
        adViewAttribute.adSpotId?.let { adSpotId = it }
        // Apply saved AdSize.
        adViewSize = adViewAttribute.adSize
        // In case of cAdSize found when layout parse was performed, reserve custom size manually.
        val adSize = this.adViewSize
        if (adSize == AdSize.CUSTOM || adSize == AdSize.UNSAFE_CUSTOM) {
            // For example, an XML layout of 320 by 100 with a custom size reserves Size(320, 100).
            customSize = Size(adViewAttribute.layoutWidth, adViewAttribute.layoutHeight)
        }
        // Apply the layout size information.
        onSizeChanged(adViewAttribute.layoutWidth, adViewAttribute.layoutHeight, 0, 0)
        // Release drawing for the normal view.
        setWillNotDraw(false)
    }

    companion object {
        /**
         * Used as the lazy messages for the check and require calls in the constructors.
         */
        private const val NOT_INITIALIZED_MESSAGE =
            "Runa is not initialized. It must be call Runa.init(this) in onCreate() of the class that inherited Application."
        private const val INVALID_CONTEXT_MESSAGE =
            "Context of AdView constructor argument must be 'ActivityContext'."
    }
}
