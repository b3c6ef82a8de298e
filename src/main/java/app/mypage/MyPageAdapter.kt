/*
 * Feeds a RecyclerView from a mutable list of MyPageMenuItem. Each item type gets its own custom
 * view, and on bind the item's text and url are pushed into that view's model. The view type is
 * the ordinal of the item's MenuItemType, and creation maps that ordinal back to the enum value.
 * Views take their collaborators straight from AppComponent2 providers. Callers change items
 * directly and must notify the adapter themselves.
 */
package app.mypage

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.fashionAndroid.FashionApp

import app.constants.MenuItemType
import app.constants.MyPageMenuItem
import app.di2.AppComponent2

import mypage.MyPageSectionView
import mypage.MyPageFooterView
import mypage.MyPageLoadingView
import mypage.MyPageView

class MyPageAdapter(val context: Context): RecyclerView.Adapter<MyPageViewHolder>() {

    val items = mutableListOf<MyPageMenuItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal; onCreateViewHolder maps it back with the same ordinal
        // rule.
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: MyPageViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        // A binding that is not one of the four view classes gets no model, and its view is left
        // untouched.
        val vm = when (binding) {
            is MyPageSectionView -> binding.viewModel
            is MyPageFooterView -> binding.viewModel
            is MyPageLoadingView -> binding.viewModel
            is MyPageView -> binding.viewModel
            else -> null
        }

        vm?.apply {
            // Each bind replaces the item state with a new LiveData. text must hold a numeric
            // string resource id, or toInt throws NumberFormatException.
            itemState = MutableLiveData(item)
            itemState.value?.text?.toInt()?.let {
                title.value = app.getString(it)
            }
            // A null url leaves the description as it was.
            itemState.value?.url?.let {
                description.value = it
            }
        }
    }

    /**
     * first throws if no ordinal matches, but view types only ever come from getItemViewType.
     * Because the when is used as an expression, it must cover every MenuItemType value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageViewHolder {

        // Dependencies are injected straight from the app component's providers
        val view = when (MenuItemType.values().first { it.ordinal == viewType }) {
            // NEWS items use the footer view and TITLE items the loading view. Both get only
            // ratSDKManager and the view-model factory.
            MenuItemType.NEWS -> MyPageFooterView(context).apply {
                val app = FashionApp.getAppComponent() as AppComponent2
                ratSDKManager = app.ratSDKManagerProvider.get()
                factory = app.viewModelFactoryProvider.get()
            }
            MenuItemType.TITLE -> MyPageLoadingView(context).apply {
                val app = FashionApp.getAppComponent() as AppComponent2
                ratSDKManager = app.ratSDKManagerProvider.get()
                factory = app.viewModelFactoryProvider.get()
            }
            // NEXT and TEXT share MyPageView, the only view built through a subcomponent. The view
            // must be set on the builder before build(), and the component also supplies
            // loginSDKManager and appNavigator.
            MenuItemType.NEXT, MenuItemType.TEXT -> MyPageView(context).apply {
                val builder = (FashionApp.getAppComponent() as AppComponent2).myPageComponentBuilder()
                builder.view = this
                val component = builder.build()
                val app = component.appComponent
                ratSDKManager = app.ratSDKManagerProvider.get()
                loginSDKManager = app.loginSDKManagerProvider.get()
                factory = app.viewModelFactoryProvider.get()
                appNavigator = component.appNavigator()
                }
        }
        return MyPageViewHolder(view)
    }
}
