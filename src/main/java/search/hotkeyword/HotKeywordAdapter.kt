/*
 * RecyclerView adapter that shows a list of hot keywords, each row drawn by a HotKeywordFragment
 * view. onCreateViewHolder builds the view and gives it a view model factory, a navigator and the
 * adapter's click listener. onBindViewHolder then pushes the row's keyword, its text and the
 * adapter-wide filter into that view's view model. The view's viewModel must already be set when a
 * row is bound.
 */
package search.hotkeyword

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.HotKeyword
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class HotKeywordAdapter :
	RecyclerView.Adapter<HotKeywordViewHolder> {

	private val context: Context
	private val listener: ItemClickListener

	/**
	 * Callers edit this list directly; the adapter sends no change notifications itself.
	 */
	val items: MutableList<HotKeyword>
	/**
	 * Shared by all rows and read at bind time, so a change reaches only rows bound afterwards.
	 */
	var filter: SearchFilter? = null

	constructor(context: Context, listener: ItemClickListener) {
		this.context = context
		this.listener = listener
		this.items = mutableListOf<HotKeyword>()
	}

	override fun onBindViewHolder(
		holder: HotKeywordViewHolder,
		position: Int
	) {
		// viewModel is lateinit on the view, so this relies on it having been set before binding.
		val keyword = items[position]
		val filter = this.filter
		val viewModel = holder.binding.viewModel
		viewModel.keyword = keyword
		// Setting mutableText updates the view's observed text, which fills in the title.
		viewModel.mutableText.value = keyword.text
		viewModel.filter = filter
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): HotKeywordViewHolder {
		val context = this.context
		val view = HotKeywordFragment(context)
		// Injects the view's dependencies through a view-scoped component
		val builder = (FashionApp.appComponent() as AppComponent).viewComponentBuilder()
		builder.view = view
		val component = builder.build()
		// The factory must be assigned here, before the view builds its view model through
		// viewModelFactory.
		view.factory = component.appComponent.viewModelFactoryProvider.get()
		view.appNavigator = component.appNavigator()
		view.onItemClickListener = listener
		return HotKeywordViewHolder(view)
	}

	/**
	 * Receives the tapped row view and the filter that row was bound with, which may be null.
	 */
	open interface ItemClickListener {
		open fun onItemClick(
			hotKeywordView: HotKeywordFragment,
			searchFilter: SearchFilter?
		)
	}
}
