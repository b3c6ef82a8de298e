package app.util

import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel

/**
 * An item offered to members only: it carries a secret code.
 */
fun ItemListDataSearchResModel.isMemberContents(): Boolean = !searchModel?.secretCd.isNullOrBlank()
