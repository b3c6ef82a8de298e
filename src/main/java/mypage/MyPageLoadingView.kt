/*
 * Shows one section title of my page's menu: it inflates the title row, picks a MyPageViewModel in
 * prepareLayout and, once attached to a lifecycle owner, copies each emitted title into the row's
 * text. binding, viewModel and factory are lateinit, so createContentView and prepareLayout must
 * run before onAttachedLifecycle.
 */
package mypage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.databinding.TitleBinding2
import jp.co.valvilio.fashionAndroid.R

/** A section title row of my page's menu (item_my_page_title): shows its item's title. */
class MyPageLoadingView(context: Context) : BaseLifecycleView(context) {

    private lateinit var binding: TitleBinding2
    lateinit var viewModel: MyPageViewModel
    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() = Unit

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_my_page_title) as TitleBinding2
        return binding.root
    }

    override fun prepareLayout() {
        // As the other menu rows: a positive id shares one view model in the activity's store.
        viewModel = if (id > 0) {
            // Keyed by the id's string, so rows with id 7 share the model stored under "7"; the
            // context must be a FragmentActivity.
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), MyPageViewModel::class.java)
        } else {
            // An id of 0 or below gets its own model that no store keeps.
            when (context) {
                is Activity -> MyPageViewModel::class.constructors.first().call((context as Activity).application)
                else -> MyPageViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
            }
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        viewModel.title.observe(owner) { binding.titleText.text = it }
    }
}
