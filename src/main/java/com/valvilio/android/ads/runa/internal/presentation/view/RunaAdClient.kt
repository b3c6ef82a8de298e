package com.valvilio.android.ads.runa.internal.presentation.view

/**
 * What every ad client offers: it renders its ad on show().
 */
interface RunaAdClient {

    fun show()
}
