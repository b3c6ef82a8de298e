/*
 * Feeds a paged list of coordinate widgets into a RecyclerView, with one kind of row view for each
 * widget type. onCreateViewHolder builds the row view, injects its dependencies and pairs it with
 * a layout manager: horizontal for curation rows and a three-column grid for recommend rows.
 * onBindViewHolder then pushes the widget's data into the row's view model. Curation rows share
 * scroll state with their widgets: a saved state is restored on bind unless the widget is dirty,
 * live managers are kept in layoutManagers by position, and on recycle the manager goes to the
 * recycle listener before its entry is dropped.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen

import app.adapter.PagingListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.TextStyle
import coordinate.CoordinateRowHolder
import di.AppComponentImpl
import app.factory.AppExecutors
import coordinate.filter.CoordinateFilterViewModel
import app.coordinate.CoordinateView
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import section.CoordinateItemDecoration
import section.CoordinateSheetHost
import section.SectionAdapter
import app.coordinate.widget.CoordinateListFragment
import app.coordinate.widget.CoordinateListWidgetFragment
import app.coordinate.widget.CoordinateWidgetFragment
import app.coordinate.widget.FilterChipView

/**
 * The callbacks passed in are handed to the child adapters and row views built below, and row
 * diffing goes through CoordinateWidgetDiffCallback.
 */
class CoordinateAdapter(
    private val context: Context,
    private val appExecutors: AppExecutors,
    private val onItemClickListener: (Coordinate, Int, Int?) -> Unit,
    private val coordinateFilterViewModel: CoordinateFilterViewModel,
    private val selectFilterListener: FilterChipView.SelectFilterListener,
    private val onRetryLoadClickCallback: () -> Unit,
    private val onCoordinateSeeMoreClick: (TextStyle) -> Unit,
    val onHorizontalWidgetRecycleListener: HorizontalWidgetRecycleListener
) :
    PagingListAdapter<CoordinateWidget, CoordinateRowHolder>(
        appExecutors,
        CoordinateWidgetDiffCallback()
    ) {

    /**
     * Horizontal layout manager of each bound curation row, keyed by adapter position; entries are
     * added in onBindViewHolder and removed in onViewRecycled.
     */
    val layoutManagers = HashMap<Int, LinearLayoutManager>()

    /** The row at [position], for the grid's span lookup. */
    public override fun getItem(position: Int): CoordinateWidget = super.getItem(position)

    /** What the error row's retry does; the feed may replace it. */
    var onRetryListener: () -> Unit = onRetryLoadClickCallback

    /**
     * Told when a curation row is recycled, with the position it was bound to and the layout
     * manager that holds its scroll.
     */
    interface HorizontalWidgetRecycleListener {
        fun onWidgetRecycled(position: Int, layoutManager: LinearLayoutManager)
    }

    /**
     * The widget's own type code is the view type that onCreateViewHolder switches on; a missing
     * item or type falls back to the base adapter's value.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return data?.widgetType?.type ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(
        holder: CoordinateRowHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val data = getItem(position)

        when (val view = holder.itemView) {
            is CoordinateListWidgetFragment -> {
                // A widget with no saved scroll state, or one marked dirty, gets a fresh
                // horizontal manager starting at the first item, and its dirty flag is cleared so
                // the reset happens once; otherwise the saved state is restored into the existing
                // manager.
                holder.layoutManager?.apply {
                    val coordinateWidget = data as CoordinateWidget
                    if (coordinateWidget.scrollState == null || coordinateWidget.isDirty) {
                        holder.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        coordinateWidget.isDirty = false
                    }else {
                        onRestoreInstanceState(coordinateWidget.scrollState)
                    }
                }
                // Reads the holder again so the map stores the replacement manager when one was
                // just created.
                holder.layoutManager?.apply {
                    layoutManagers[position] = this
                }
            }
            else -> {
                // do nothing
            }
        }

        when (val view = holder.itemView) {
            is CoordinateWidgetFragment -> {
                data as CoordinateWidget
                val gridLayoutManager = holder.layoutManager as GridLayoutManager
                // The child adapter and item decoration are set up only on the first bind of a
                // view, so rebinding a reused view does not stack decorations.
                if (view.adapter == null) {
                    view.adapter = CoordinateSheetHost(
                        appExecutors,
                        onItemClickListener
                    )
                    view.binding.coordinateWidgetListview.addItemDecoration(CoordinateItemDecoration())
                    view.binding.coordinateWidgetListview.adapter = view.adapter
                }

                view.binding.coordinateWidgetListview.layoutManager = gridLayoutManager
                view.viewModel.apply {
                    coordinateWidget = data
                    titleLiveData.value = data.title
                    coordinatesLiveData.value = coordinateWidget?.coordinateList
                    // See more shows only above nine coordinates: a total of 10 turns it on, while
                    // 9 or a missing count (treated as 0) leaves it off.
                    seeMoreLiveData.value =
                        (coordinateWidget?.coordinateTotalCount ?: 0) > 9
                }
            }
            is CoordinateListWidgetFragment -> {
                val layoutManager = holder.layoutManager
                if (view.adapter == null) {
                    // Because it is created only while the view has no adapter, this
                    // SectionAdapter keeps the position of the view's first bind.
                    view.adapter =
                        SectionAdapter(
                            appExecutors,
                            onItemClickListener,
                            position
                        )
                    view.binding.coordinateWidgetListview.adapter = view.adapter
                }

                // Every curation row except the one at position 0 shows its divider.
                val hasDivider = position > 0
                view.binding.coordinateWidgetListview.layoutManager = layoutManager
                view.binding.divider.visibility =
                    if (hasDivider) View.VISIBLE else View.GONE
                view.viewModel.apply {
                    coordinateWidget = data as CoordinateWidget
                    titleLiveData.value = coordinateWidget?.title
                    coordinatesLiveData.value = coordinateWidget?.coordinateList ?: emptyList()
                }

                // Recorded so onViewRecycled can report which position this row's layout manager
                // belonged to.
                holder.position = position
            }
            is CoordinateView -> {
                view.apply {
                    data as CoordinateWidget
                    // Rows of this type must carry a coordinate; a null one throws here.
                    val coordinate = data.coordinate!!
                    viewModel.apply {
                        coordinateIndex = position
                        this.coordinate = coordinate
                        onCoordinateSelected = onItemClickListener
                    }
                    binding.setCoordinate(coordinate)
                }
            }
            is FilterChipView -> {
                // Do nothing
            }
            is CoordinateListFragment -> {
                view.viewModel.apply {
                    coordinateWidget = data as CoordinateWidget
                    // The widget type picks the status shown, and only the error case also takes
                    // the widget's error code as its message.
                    if (data.widgetType == CoordinateType.ADDITIONAL_LOADING) {
                        statusLiveData.value = Resource.loading()
                    } else if (data.widgetType == CoordinateType.ADDITIONAL_EMPTY) {
                        statusLiveData.value = Resource.empty()
                    } else if(data.widgetType == CoordinateType.ADDITIONAL_ERROR) {
                        statusLiveData.value = Resource.error()
                        errorMessageRes = coordinateWidget?.errorCode
                    }
                }
                // Assigned on each bind, so a replacement of onRetryListener reaches rows bound
                // after the change.
                view.onRetry = onRetryListener
            }
        }
    }

    override fun onViewRecycled(holder: CoordinateRowHolder) {
        // Only holders with both a position recorded at bind and a layout manager notify the
        // listener, and the map entry is removed once the listener has the manager.
        holder.also { coordinateRowHolder ->
            coordinateRowHolder.position?.takeIf { _ ->
                coordinateRowHolder.layoutManager != null
            }?.also { index ->
                coordinateRowHolder.layoutManager?.apply {
                    onHorizontalWidgetRecycleListener.onWidgetRecycled(index, this)
                    layoutManagers.remove(coordinateRowHolder.position)
                }
            }
        }
        super.onViewRecycled(holder)
    }

    @SuppressLint("WrongConstant")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoordinateRowHolder {
        // Stays null for every type except curation and recommend, so only those holders get a
        // layout manager.
        var layoutManager: LinearLayoutManager? = null
        val itemView = when {
            viewType == CoordinateType.CURATION.type -> {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                CoordinateListWidgetFragment(context).also {
                    // member injection from the app component
                    val builder = (FashionApp.appComponent as AppComponentImpl).viewComponentBuilder()
                    // Each injected view gets its own view component built with the view set on
                    // the builder, then takes its view model factory and SDK manager from it.
                    builder.view = it
                    val component = builder.build().appComponentImpl
                    it.factory = component.viewModelFactoryProvider.get()
                    it.ratSDKManager = component.ratSDKManagerProvider.get()
                }
            }
            viewType == CoordinateType.RECOMMEND.type -> {
                // The bind step later casts this manager back to GridLayoutManager.
                layoutManager = GridLayoutManager(context, 3)
                CoordinateWidgetFragment(context).also {
                    it.onCoordinateSelected = onCoordinateSeeMoreClick
                    // member injection from the app component
                    val builder = (FashionApp.appComponent as AppComponentImpl).viewComponentBuilder()
                    builder.view = it
                    val component = builder.build().appComponentImpl
                    it.factory = component.viewModelFactoryProvider.get()
                    it.ratSDKManager = component.ratSDKManagerProvider.get()
                }
            }
            // The filter row binds to the shared filter view model passed in, and onBindViewHolder
            // leaves it untouched.
            viewType == CoordinateType.FILTER.type -> {
                FilterChipView(context, coordinateFilterViewModel).also {
                    it.selectFilterListener = selectFilterListener
                }
            }
            viewType == CoordinateType.ADDITIONAL.type -> {
                CoordinateView(context).also {
                    // member injection from the app component
                    val builder = (FashionApp.appComponent as AppComponentImpl).viewComponentBuilder()
                    builder.view = it
                    val component = builder.build().appComponentImpl
                    it.factory = component.viewModelFactoryProvider.get()
                    it.ratSDKManager = component.ratSDKManagerProvider.get()
                }
            }
            // Loading, error and empty rows share one status view; onBindViewHolder tells them
            // apart by widget type.
            viewType == CoordinateType.ADDITIONAL_LOADING.type
            || viewType == CoordinateType.ADDITIONAL_ERROR.type
            || viewType == CoordinateType.ADDITIONAL_EMPTY.type -> {
                CoordinateListFragment(context).also {
                    // member injection from the app component
                    val builder = (FashionApp.appComponent as AppComponentImpl).viewComponentBuilder()
                    builder.view = it
                    val component = builder.build().appComponentImpl
                    it.factory = component.viewModelFactoryProvider.get()
                    it.ratSDKManager = component.ratSDKManagerProvider.get()
                }
            }
            else -> {
                // Any unknown type gets a bare TextView, which no bind branch touches.
                TextView(context)
            }
        }
        return CoordinateRowHolder(itemView, layoutManager)
    }
}
