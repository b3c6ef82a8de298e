/*
 * A membership card view that inflates membership_view, reaches its views through
 * ProductInfoBinding under card-specific alias names, and wires links that open in the my-page
 * tab. prepareLayout obtains a MembershipViewModel, and onAttachedLifecycle observes its LiveData
 * to fill the name, points and cash texts and restyle the card for the member rank. The binding
 * must be set by createContentView before setupViews and onAttachedLifecycle read it, and
 * viewModel must be set by prepareLayout before onAttachedLifecycle.
 */
package membership

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.databinding.ProductInfoBinding
import app.constants.MemberRank
import app.factory.openUrl
import androidx.core.content.ContextCompat
import jp.co.valvilio.fashionAndroid.R

/* membership_view's views under the names the card gives them. */
private val ProductInfoBinding.membershipMemberGroup get() = detailGroup
private val ProductInfoBinding.membershipPointGroup get() = reviewGroup
private val ProductInfoBinding.membershipRakutenCashGroup get() = sizeGroup
/**
 * The binding's root field is used as the colored background that changes with the rank.
 */
private val ProductInfoBinding.rankBackground get() = root
private val ProductInfoBinding.membershipUserInfo get() = wishIcon
private val ProductInfoBinding.membershipRankIcon get() = shareIcon
private val ProductInfoBinding.membershipRankButton get() = sizeLabel

class MembershipFragment(context: Context) : BaseLifecycleView(context) {

    companion object {

        /**
         * Only views found under the group's root view get the listener; ids that resolve to
         * nothing are skipped, and the Group itself receives no clicks.
         */
        fun Group.setClickListeners(listener: (View) -> Unit) {
            referencedIds.forEach { id ->
                rootView?.findViewById<View>(id)?.setOnClickListener {
                    listener(it)
                }
            }
        }

    }

    /**
     * Must be assigned before viewModelFactory is used.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Left unset until prepareLayout runs; reading it earlier throws.
     */
    lateinit var viewModel: MembershipViewModel

    /**
     * Reading this while factory is unassigned throws UninitializedPropertyAccessException.
     */
    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    private lateinit var binding: ProductInfoBinding

    /**
     * The point group and the rank button open the same address; every link goes through openUrl
     * below.
     */
    override fun setupViews() {
        binding.membershipMemberGroup.setClickListeners {
            openUrl("https://my.shop.example/?scid=wi_grp_gmx_myr_brn_rgh_sp")
        }

        binding.membershipPointGroup.setClickListeners {
            openUrl("https://point.shop.example")
        }

        binding.membershipRankButton.setOnClickListener {
            openUrl("https://point.shop.example")
        }

        binding.membershipRakutenCashGroup.setClickListeners {
            openUrl("https://cash.shop.example/Top/TopDisplayCash/")
        }
    }

    override fun createContentView(): View {
        // The cast requires the inflated layout's binding to be a ProductInfoBinding, otherwise it
        // throws ClassCastException.
        binding = inflateBinding(R.layout.membership_view) as ProductInfoBinding

        // The binding's own field root is the card's rank background; the layout's root is getRoot().
        return binding.getRoot()
    }

    override fun prepareLayout() {
        // With a positive view id, the model comes from the activity's ViewModelProvider keyed by
        // that id as a string, so views sharing an id share one model and the context must be a
        // FragmentActivity; otherwise a new instance is built by reflection through the first
        // constructor and kept only by this view.
        viewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), MembershipViewModel::class.java)
        } else if (context is Activity) {
            MembershipViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            MembershipViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        viewModel.userName.observe(owner) { name ->
            binding.shareText.text = name
        }
        // A null or UNKNOWN rank leaves the card's previous colors and labels unchanged.
        viewModel.rankStatus.observe(owner) {
            if (it != null && it != MemberRank.UNKNOWN) {
                // One resolved color styles the name, price, user icon tint, rank label and rank
                // button.
                val color = ContextCompat.getColor(context, it.textColor)

                binding.rankBackground.setBackgroundResource(it.backgroundColor)
                binding.shareText.setTextColor(color)
                binding.priceText.setTextColor(color)
                binding.membershipUserInfo.apply {
                    imageTintMode = PorterDuff.Mode.SRC_IN
                    imageTintList = ColorStateList.valueOf(color)
                }

                //set rank text
                val rankName = it.rankName
                binding.wishText.apply {
                    setText(rankName)
                    setTextColor(color)
                    // rankName is a string resource id; a non-positive id hides the label.
                    visibility = if (rankName > 0) View.VISIBLE else View.GONE
                }

                //display rank
                binding.membershipRankIcon.visibility = if (it.rankIconMyPage > 0) View.VISIBLE else View.GONE
                // Icon and button show only when the rank has a my-page icon, and only then are
                // their image and button style updated.
                binding.membershipRankButton.visibility = if (it.rankIconMyPage > 0) View.VISIBLE else View.GONE
                if (it.rankIconMyPage > 0) {
                    binding.membershipRankIcon.setImageResource(it.rankIconMyPage)
                    binding.membershipRankButton.apply {
                        setBackgroundResource(it.rankButton)
                        setTextColor(color)
                    }
                }
            }

        }
        // The alias-free field names do not match the content: the point count goes to
        // reviewCountText, cash to ratingText and point balance to sizeText.
        viewModel.pointsCount.observe(owner) { pointCount ->
            binding.reviewCountText.text = pointCount
        }

        viewModel.cashBalance.observe(owner) { cashBalance ->
            binding.ratingText.text = cashBalance
        }
        viewModel.pointsBalance.observe(owner) { point ->
            binding.sizeText.text = point
        }
    }

    /**
     * Every link opens with the same my-page tab and page ids, the MyPageFragment tag and the
     * shopping_coins id; nothing happens when context is null.
     */
    fun openUrl(url: String) {
        context?.openUrl(
            url,
            R.id.tab_my_page,
            R.id.page_my_page,
            "MyPageFragment",
            R.id.shopping_coins
        )
    }
}
