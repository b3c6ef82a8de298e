package app.categorylogo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.base.BaseLifecycleView
import app.databinding.RecyclerSectionBinding2
import di.AppComponentImpl
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.CuratedCategory

/**
 * A view for populating category logos inside the curated category section
 */
@SuppressLint("ViewConstructor")
class CuratedCategoryView(
    context: Context,
    val onItemClick: (item: CuratedCategoriesResponseInfoDataContents, position: Int) -> Unit,
    val onRetry: () -> Unit
) : BaseLifecycleView(context), OnCategoryClickListener {
    /**
     * Size of each category logo: the screen width minus 47dp and 48dp of horizontal spacing,
     * divided by four.
     */
    val logoSize = (context.resources.displayMetrics.widthPixels -
            (47 * Resources.getSystem().displayMetrics.density).toInt() -
            (48 * Resources.getSystem().displayMetrics.density).toInt()) / 4

    lateinit var adapterFactory: FavoriteItemActions
    /**
     * The same list instance is submitted in onAttachedLifecycle and refilled in place by
     * bindCategory.
     */
    val items: MutableList<CuratedCategoriesResponseInfoDataContents> = arrayListOf()

    /**
     * Created on first access. The provider reads adapterFactory and logoSize, so it must not be
     * touched before init completes.
     */
    private val categoryLogoAdapter: CategoryLogoAdapter by lazy(CategoryLogoAdapterProvider(this))
    lateinit var viewModel: CuratedCategoryViewModel
    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory get() {
        return factory
    }

    lateinit var binding: RecyclerSectionBinding2

    init {
        // dependencies are taken from the application component
        val component = FashionApp.appComponent as AppComponentImpl
        ratSDKManager = component.ratSDKManagerProvider.get()
        factory = component.viewModelFactoryProvider.get()
        // Must be set here because the lazy adapter provider reads adapterFactory when the adapter
        // is first used.
        adapterFactory = FavoriteItemActions(component.appExecutorsProvider)
    }

    /**
     * Forwards adapter clicks to the onItemClick callback given to the constructor.
     */
    override fun onCategoryClick(content: CuratedCategoriesResponseInfoDataContents, position: Int) {
        onItemClick(content, position)
    }

    /**
     * Create a content view and inflate xml into it and return it.
     */
    override fun createContentView(): View {
        // binding is lateinit, so onAttachedLifecycle and bindCategory must only run after
        // createContentView.
        binding = this.inflateBinding(R.layout.category_widget_view) as RecyclerSectionBinding2

        return binding.root
    }

    /**
     * Setup necessary view components in the content view. Do not do data affecting view changes here.
     */
    override fun setupViews() {
    }

    /**
     * Prepare view for its data. Can be used for creating any models required to load data
     */
    override fun prepareLayout() {
        // With a positive id, the model is kept by the activity's ViewModelProvider under the id
        // string, so the same id reuses one model. This branch requires a FragmentActivity
        // context.
        viewModel = if (id > 0) {
            (context as FragmentActivity).run {
                ViewModelProvider(this, viewModelFactory).run {
                    get(id.toString(), CuratedCategoryViewModel::class.java)
                }
            }
        } else {
            // without an id the view model is created through its constructor
            if (context is Activity) {
                // Calls the first declared constructor directly, so this model is not retained by
                // any ViewModelProvider.
                CuratedCategoryViewModel::class.constructors.first()
                    .call((context as Activity).application)
            } else {
                CuratedCategoryViewModel::class.constructors.first()
                    .call((context as ContextWrapper).applicationContext)
            }
        }
    }

    /**
     * Inserts the proper data into the view and make any real-time changes required to it
     */
    override fun onAttachedLifecycle(lifecycleOwner: LifecycleOwner) {
        binding.recyclerView.apply {
            val recyclerContext = context
            // arrange the logos with a flexbox layout
            layoutManager = FlexboxLayoutManager(recyclerContext).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            // The list is submitted before the adapter is attached, so the first layout already
            // has items.
            @Suppress("UNCHECKED_CAST")
        categoryLogoAdapter.submitList(items as MutableList<Any>)
            adapter = categoryLogoAdapter
        }

        // Tapping the title invokes onRetry.
        binding.titleText.setOnClickListener {
            onRetry()
        }
    }

    fun bindCategory(categoryContainer: CuratedCategory?) {
        // A null container leaves the view unchanged. A null logos list keeps the current items
        // but still updates the title.
        categoryContainer?.run {
            // Destructuring takes the title from component1 and logos from component2.
            val (title, logos) = this
            binding.titleText.text = title

            logos?.let {
                categoryLogoAdapter.run {
                    // Replaces all items and redraws every row rather than diffing.
                    items.clear()
                    items.addAll(it)
                    this.notifyDataSetChanged()
                }
            }
        }
    }
}
