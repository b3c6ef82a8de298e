/*
 * Shows a one-button screen that cannot be backed out of. Pressing back calls finishAffinity, and
 * a click on the button goes to ClickDispatcher with code 8.
 */
package jp.co.valvilio.fashionAndroid.ui.forceupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.FragmentHostActivity
import app.ui.click.ClickDispatcher
import app.databinding.ButtonBinding2 as ButtonBinding
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R

class ForceUpdateActivity : FragmentHostActivity() {
    private lateinit var binding: ButtonBinding

    init {
        FashionApp.appComponent()
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun setupViews() {
        binding.button.setOnClickListener(ClickDispatcher(8, this))
    }

    override fun onBackPressed() {
        // finishAffinity finishes this activity and the activities below it in the task that share
        // its affinity.
        finishAffinity()
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The layout is inflated without a parent, and its root becomes the activity's content
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_force_update, null, false)
        return binding.root
    }
}
