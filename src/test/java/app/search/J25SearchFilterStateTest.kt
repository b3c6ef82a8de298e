package app.search

import androidx.lifecycle.SavedStateHandle
import app.constants.SelectionMode
import app.di2.AppModule
import app.di2.ApiModule
import app.di2.ApplicationHolder2
import app.di2.AuthModule
import app.di2.CacheModule
import app.di2.NetworkModule
import app.di2.OkHttpModule
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J25: the filter the filter screen applies is the one the search restores (its discount rate shown once a change), and when it searches one shop. */
@RunWith(RobolectricTestRunner::class)
class J25SearchFilterStateTest {

    @Test
    fun appliedFilterIsRestoredWithTheScreenState() {
        // the graph as FashionApp builds it
        FashionApp.appComponent = app.DaggerAppComponent(
            ApplicationHolder2(RuntimeEnvironment.getApplication()), AuthModule(), CacheModule(),
            NetworkModule(), OkHttpModule(), ApiModule(), app.push.AppUtils(), AppModule()
        )
        val state = SavedStateHandle()
        val applied = SearchFilter(freeWord = "coat", colId = listOf("1"), fixedPriceUpper = 5000)
        SearchFilterViewModel(state).apply {
            searchFilterLiveData.value = applied
            setBackFromSearchResult(true)
        }
        // a view model rebuilt on the same state (process recreated) searches with that filter
        val restored = SearchFilterViewModel(state)
        assertEquals(applied, restored.searchFilterLiveData.value)
        assertTrue(restored.isBackFromSearchResult)
        restored.setBackFromSearchResult(false)
        assertFalse(SearchFilterViewModel(state).isBackFromSearchResult)
        // the screen's discount fields show the rate and their watcher hands it back unchanged:
        // an equal rate is not shown again (else the fields and the rate loop without end)
        val screen = app.search.filter.SearchFilterViewModel(RuntimeEnvironment.getApplication())
        val shown = mutableListOf<Pair<Int?, Int?>?>()
        screen.discountRateOutput.observeForever { shown += it }
        repeat(2) { screen.updateDiscountRate(Pair(10, null)) }
        assertEquals(listOf(Pair(null, null), Pair(10, null)), shown)
    }

    @Test
    fun searchIsByOneShopOnlyForASingleShopNotInAllShopsMode() {
        val oneShop = SearchFilter(shopCdList = listOf("s1"))
        assertTrue(SearchFilterViewModel.hasSingleShop(oneShop))
        assertFalse(SearchFilterViewModel.hasSingleShop(oneShop.copy(cybeZa = SelectionMode.ALL)))
        assertFalse(SearchFilterViewModel.hasSingleShop(oneShop.copy(shopCdList = listOf("s1", "s2"))))
        assertFalse(SearchFilterViewModel.hasSingleShop(oneShop.copy(shopCdList = null)))
    }
}
