/*
 * Drives the category section from a load result. On success it shows the section and binds the
 * CuratedCategory only when both its title and its list are non-empty. On error it hides the
 * section, and any other state leaves the view unchanged.
 */
package app.home

import android.view.View
import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.CuratedCategory
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class CategorySectionBinder(
    private val fragment: TopFragment
) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            LoadState.SUCCESS -> {
                val category = resource.data as CuratedCategory?
                val shouldHide = category?.title.isNullOrEmpty() || category?.list.isNullOrEmpty()
                fragment.binding.categorySection.visibility = if (shouldHide) View.GONE else View.VISIBLE
                if (!shouldHide) {
                    // The non-null cast holds here because shouldHide is false only when the
                    // category is non-null.
                    fragment.categoryWidgetView.bindCategory(resource.data as CuratedCategory)
                }
            }
            LoadState.ERROR -> {
                fragment.binding.categorySection.visibility = View.GONE
            }
            else -> { /* no-op */ }
        }
    }
}
