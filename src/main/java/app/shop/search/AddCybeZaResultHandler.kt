/*
 * Success callback for a registration response: only the "FAILURE" status reverts the shop's
 * favourite state, while "SUCCESS" and any other status leave it unchanged.
 */
package app.shop.search

import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaResponse

class AddCybeZaResultHandler(
    private val viewModel: SearchViewModel,
    private val shopCd: String
) : (RegisterCybeZaResponse) -> Unit {

    override fun invoke(result: RegisterCybeZaResponse) {
        when (result.status) {
            "SUCCESS" -> {
            }
            "FAILURE" -> {
                SearchViewModel.removeFavorite(viewModel, shopCd)
            }
        }
    }
}
