/*
 * A named (Boolean, List) callback type. Every call is delegated unchanged to the wrapped
 * callback.
 */
package app.main

import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModelItem

class EvnerenResultCallback(
    viewModel: MainViewModel,
    private val callback: (Boolean, List<EvnerenModelItem>?) -> Unit
) : (Boolean, List<EvnerenModelItem>?) -> Unit by callback
