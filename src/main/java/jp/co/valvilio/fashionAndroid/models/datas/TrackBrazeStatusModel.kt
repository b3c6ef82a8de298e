/*
 * Mutable holder for two launch flags, one observable through LiveData starting at false.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import androidx.lifecycle.MutableLiveData

data class TrackBrazeStatusModel(
    var isHomeViewShowAppLaunchOnce: Boolean = false,
    var isFirstLaunch: MutableLiveData<Boolean> = MutableLiveData(false)
)
