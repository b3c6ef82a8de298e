/*
 * A lifecycle-aware card showing a member's name, rank icon, total points and term points.
 * Injection in init supplies the factory used for the view model. prepareLayout chooses how the
 * view model is obtained, and onAttachedLifecycle observes its memberPointData, filling the
 * bindings on each success. The term total is then hidden when the whole row would be wider than
 * the screen. binding and viewModel are lateinit, so createContentView and prepareLayout must run
 * before onAttachedLifecycle and setupViews use them.
 */
package ui.memberpoints

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.constants.LoadState
import app.databinding.ImageBindingBase
import app.deeplink.DeepLinkNavigator
import app.factory.getMarginEndOf
import app.factory.getMarginStartOf
import app.factory.measureTextWidth
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R

/* home_member_point_view's views under the names the card gives them. */
private val ImageBindingBase.rankIcon get() = firstImage
private val ImageBindingBase.userName get() = firstText
private val ImageBindingBase.userSan get() = secondText
private val ImageBindingBase.pointIcon get() = secondImage
private val ImageBindingBase.pointTotal get() = thirdText
private val ImageBindingBase.pointTermTotal get() = fourthText

@SuppressLint("ViewConstructor")
class MemberPointView(
    context: Context,
    val appNavigator: DeepLinkNavigator
) : BaseLifecycleView(context) {
    /**
     * Set in createContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageBindingBase
    lateinit var viewModel: MemberPointViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    init {
        // This fills factory, which viewModelFactory returns, so it must run before the factory
        // is used.
        FashionApp.appComponent.inject(this)
    }

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.home_member_point_view) as ImageBindingBase
        return binding.root
    }

    override fun prepareLayout() {
        // A positive id gets a view model from the FragmentActivity's provider, keyed by the id
        // string, so views with the same id in one activity share it. The cast throws if the
        // context is not a FragmentActivity.
        if (id > DEFAULT_INDEX) {
            val fragmentActivity = context as FragmentActivity
            viewModel =
                ViewModelProvider(fragmentActivity, viewModelFactory).get(
                    id.toString(), MemberPointViewModel::class.java
                )
        } else if (context is Activity) {
            // Ids of 0 or below (View.NO_ID is -1) get a fresh, unshared instance, built
            // reflectively from the first constructor with the Application.
            viewModel = MemberPointViewModel::class.constructors.first().call(
                (context as Activity).application
            )
        } else {
            // For a ContextWrapper that is not an Activity, the wrapper's applicationContext is
            // passed as the Application argument.
            viewModel = MemberPointViewModel::class.constructors.first().call(
                (context as ContextWrapper).applicationContext
            )
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        viewModel.memberPointData.observe(owner, { res ->
            if (res.status == LoadState.SUCCESS) {
                res.data?.let { data ->
                    with(binding) {
                        userName.text = data.userName
                        rankIcon.run {
                            // A rankIcon of 0 hides the icon, although setImageResource is still
                            // called with it.
                            visibility = if (data.rankIcon > 0) VISIBLE else GONE
                            setImageResource(data.rankIcon)
                        }
                        pointTotal.text =
                            context.getString(R.string.fsf_stringr_field_acquired_point_format, data.pointTotal)
                        // The term points go through the acquired-point format first, and that
                        // string is then placed inside the expire format.
                        pointTermTotal.text =
                            context.getString(
                                R.string.fsf_stringr_field_expire_point_format,
                                context.getString(R.string.fsf_stringr_field_acquired_point_format, data.pointTerm)
                            )
                    }

                    // Show the term total only when the whole row fits into the screen width
                    with(binding) {
                        // The row fits when the summed widths are below the screen width minus the
                        // container's start and end margins. For example, 1080 px minus 32 + 32
                        // leaves 1016: a 1000 px row shows the term total, while 1020 px hides it.
                        val fashionWidth: Int = context.resources.displayMetrics.widthPixels
                        val marginHorizontal = memberPointContainer.getMarginStartOf() + memberPointContainer.getMarginEndOf()
                        rankIcon.run {
                            // Measuring with UNSPECIFIED gives the icon's natural width in
                            // measuredWidth without waiting for layout.
                            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                        }
                        // The doubled plus signs are unary pluses and do not change the sum.
                        val totalTitles = rankIcon.measuredWidth + rankIcon.getMarginEndOf() +
                                +userName.measureTextWidth() + userSan.measureTextWidth() +
                                pointIcon.run {
                                    measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                                    measuredWidth + getMarginStartOf()
                                } +
                                +pointTotal.run {
                                    measureTextWidth() + getMarginStartOf()
                            } + pointTermTotal.run {
                            measureTextWidth() + getMarginStartOf()
                        }
                        // The comparison is strict, so a row exactly as wide as the space hides
                        // the term total.
                        pointTermTotal.visibility =
                            if (totalTitles < fashionWidth - marginHorizontal) View.VISIBLE else View.GONE

                        // These views are made visible again on every success, after the width
                        // check.
                        pointIcon.visibility = View.VISIBLE
                        pointTotal.visibility = View.VISIBLE
                        userName.visibility = View.VISIBLE
                        userSan.visibility = View.VISIBLE
                        memberPointContainer.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun setupViews() {
        binding.memberPointContainer.setOnClickListener {
            // Tapping the card opens the point detail URL resource through the navigator's browser
            // route.
            appNavigator.goToWebBrowser(context.getString(R.string.fsf_url_point_detail))
        }
    }

    companion object {
        /**
         * Ids at or below this value skip the shared, activity-scoped view model.
         */
        private const val DEFAULT_INDEX = 0
    }
}
