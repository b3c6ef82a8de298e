/*
 * Accepts a SearchFilter and does nothing with it; NO_OP_HANDLER is a shared instance.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchFilterNoOpLambda : (SearchFilter) -> Unit {

    companion object {
        val NO_OP_HANDLER = SearchFilterNoOpLambda()
    }

    override fun invoke(filter: SearchFilter) {
    }
}
