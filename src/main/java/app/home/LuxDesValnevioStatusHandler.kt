/*
 * Updates the luxury section from a load result. On success it shows the section and picks a title
 * and a thumbnail shape from the image variant stored in settings. Fixed variants force the shape
 * and may drop the title, while the default variant takes both from the cached home screen
 * response. On error the section is hidden, and other states change nothing.
 */
package app.home

import android.view.View
import app.constants.ImageVariant
import app.constants.LoadState
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class LuxDesValnevioStatusHandler(
    private val fragment: TopFragment
) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            LoadState.SUCCESS -> {
                fragment.binding.luxDesValnevioSection.visibility = View.VISIBLE
                val items = resource.data as List<*>?

                // The image variant the settings screen saved (Default when none).
                val imageVariant = ImageVariant.findByVariant(
                    fragment.homeViewModel.settingRepository.prefs.getString("search_based_on_variant", null)
                )
                // Variants A and B show no title. C, D and Default use the first non-null title
                // entry of the cached response, or null when there is none.
                val title = when (imageVariant) {
                    ImageVariant.A, ImageVariant.B -> null
                    ImageVariant.C, ImageVariant.D, ImageVariant.Default ->
                        fragment.homeViewModel.homeScreenResponse.value
                            ?.luxDesValnevioInfo?.data?.title
                            ?.firstNotNullOfOrNull { it.value }
                }

                // Default uses the response's first non-null shape only when it is square or
                // circle. Any other value becomes null.
                val shape = when (imageVariant) {
                    ImageVariant.A, ImageVariant.C -> "square"
                    ImageVariant.B, ImageVariant.D -> "circle"
                    ImageVariant.Default ->
                        fragment.homeViewModel.homeScreenResponse.value
                            ?.luxDesValnevioInfo?.data?.shape
                            ?.firstNotNullOfOrNull { it.value }
                            ?.takeIf { it == "square" || it == "circle" }
                }

                // Entries of other types are dropped and a null list becomes empty, so the widget
                // always receives a list.
                fragment.luxDesValnevioWidget.showValnevioItems(
                    items?.filterIsInstance<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>().orEmpty(),
                    title,
                    shape,
                    imageVariant
                )
            }
            LoadState.ERROR -> {
                fragment.binding.luxDesValnevioSection.visibility = View.GONE
            }
            else -> { /* no-op */ }
        }
    }
}
