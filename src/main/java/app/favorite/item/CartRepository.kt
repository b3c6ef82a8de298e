/*
 * Declares a suspending call that adds a quantity of one SKU to a cart.
 */
package app.favorite.item

interface CartRepository {
    suspend fun addSkuToCart(
        accessToken: String,
        cartSessionKey: String?,
        quantity: Long,
        skuId: String
    ): Any?
}
