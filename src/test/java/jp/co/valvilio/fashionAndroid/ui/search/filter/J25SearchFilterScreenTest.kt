package jp.co.valvilio.fashionAndroid.ui.search.filter

import android.widget.TextView
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J25 from the launcher: the results' filter button opens the filter screen, whose rows are titled
 * by what they open; the category row opens the category list, and back returns through the filter
 * screen to the results.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J25SearchFilterScreenTest {

    @Test
    fun theFilterButtonOpensTheRowsThatOpenWhatTheySay() = SearchScreens.results("denim") { activity, _ ->
        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        val filter = activity.screen as SearchFilterFragment
        fun title(row: android.view.ViewGroup) = (row.getChildAt(0) as TextView).text.toString()
        assertEquals(listOf("Category", "Brand", "Size"), listOf(filter.binding.sortRow, filter.binding.categoryRow, filter.binding.sizeRow).map(::title))
        // one row under the other
        assertTrue(filter.binding.sortRow.bottom <= filter.binding.categoryRow.top)

        SearchScreens.tap(activity, "Category")
        SearchScreens.settle { activity.screen is SearchCategoryLFragment }
        assertTrue("${activity.screen}", activity.screen is SearchCategoryLFragment)
        activity.back()
        assertTrue("${activity.screen}", activity.screen is SearchFilterFragment)
        activity.back()
        assertTrue("${activity.screen}", activity.screen is SearchResultFragment)
    }
}
