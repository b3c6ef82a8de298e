/*
 * Gives each campaign holder view its own lazily built SpuCampaignViewModel.
 */
package app.spu.view

import android.app.Activity
import android.content.Context
import app.lornelor.BaseBindingView

abstract class ViewModelHolder(context: Context) : BaseBindingView(context) {

    // Built reflectively from the hosting activity's application
    val viewModel: SpuCampaignViewModel by lazy {
        val kClass = SpuCampaignViewModel::class
        val constructor = kClass.constructors.first()
        // Throws ClassCastException when the view's context is not an Activity.
        constructor.call((this.context as Activity).application)
    }
}
