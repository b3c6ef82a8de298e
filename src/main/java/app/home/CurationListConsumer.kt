/*
 * Rebuilds the curation section from a list of items; a null list does nothing. It sizes the
 * container and drops old views together with their queued CURATION tracking jobs. It then builds
 * one CurationView per titled item with three tap handlers, adds it, and queues it as a new
 * tracking job. Afterwards the saved scroll offset is restored while a web view shows, and the
 * saved gender is stored as userGender.
 */
package app.home

import android.content.res.Resources
import pelsarex.PelsaRexObject
import app.curation.CurationView
import analytics2.RatTracker
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems

class CurationListConsumer(private val fragment: TopFragment) : (List<HomeCurationItems>?) -> Unit {
    override fun invoke(p1: List<HomeCurationItems>?) {
        val h = fragment
        p1?.let { curationItems ->
            val vm = h.homeViewModel
            // Dynamic height adjustment
            h.binding.curationSection.layoutParams = h.binding.curationSection.layoutParams.apply {
                height = if (h.isGenderChanged(vm.loadSavedGender())) 0 else vm.curationHeight
            }
            h.binding.curationSection.removeAllViews()
            // Clearing stale jobs first keeps one queued job per view on screen; otherwise removed
            // views would stay queued.
            vm.pendingJobs2.removeIf { it is PelsaRexObject && it.screenName == RatTracker.PageType.CURATION }
            curationItems.forEachIndexed { index, item ->
                if (!item.title.isNullOrEmpty()) {
                    val trackPosition = item.trackPosition
                    val curationItemTapHandler = CurationItemTapHandler(h, index, item, trackPosition)
                    val curationTitleMoreHandler = CurationTitleMoreHandler(h, item, trackPosition)
                    val curationItemTapLambda = CurationItemTapLambda(h, item, trackPosition)

                    val curationView = CurationView(
                        h.requireContext(),
                        curationItemTapHandler,
                        curationTitleMoreHandler,
                        curationItemTapLambda
                    )
                    curationView.bindCuration(item, vm.selectedBrandsMap[index], h.isWebViewVisible())

                    h.binding.curationSection.addView(curationView)
                    // パディング追加
                    h.activity?.window?.decorView?.let { decorView ->
                        val resId = decorView.resources.getIdentifier(
                            "navigation_bar_height",
                            "dimen",
                            "android",
                        )
                        // A resource id of 0 means the dimension was not found, so no navigation
                        // bar height is added.
                        val navigationBarHeight =
                            if (resId > 0) decorView.resources.getDimensionPixelSize(resId) else 0
                        // 32 dp in pixels: at density 3.0 that is 96, so with a 126 px navigation
                        // bar the bottom padding is 222.
                        val padding = (32 * Resources.getSystem().displayMetrics.density).toInt()
                        h.binding.curationSection.setPadding(0, 0, 0, navigationBarHeight + padding)
                    }
                    vm.pendingJobs2.add(PelsaRexObject(
                        RatTracker.PageType.CURATION,
                        curationView
                    ))
                }
            }
            if (h.isWebViewVisible() && vm.savedOffset != 0) {
                h.wasStopped=true
                h.binding.scrollView.scrollTo(0, vm.savedOffset)
            }
            h.userGender = vm.loadSavedGender()
        }
    }
}
