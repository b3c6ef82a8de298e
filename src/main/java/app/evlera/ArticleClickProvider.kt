/*
 * Supplies the handler that is called with a tapped article and its list position.
 */
package app.evlera

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles

interface ArticleClickProvider {
    operator fun invoke(): (FashionhomeScreenV4EvleRaInfoDataArticles, Int) -> Unit
}
