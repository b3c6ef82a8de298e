/*
 * Filter callback that ignores every filter, null included, shared through one static instance.
 */
package app.di

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class NoOpFilterListener : Function1<SearchFilter?, Unit> {

    companion object {
        @JvmField
        val instance = NoOpFilterListener()
    }

    override fun invoke(filter: SearchFilter?) {}
}
