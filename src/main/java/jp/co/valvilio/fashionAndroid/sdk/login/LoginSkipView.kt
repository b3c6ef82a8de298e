/*
 * Inflates the skip-button layout through data binding with no parent and adds the binding's root
 * as this frame's child. The root's clicks go to a ClickDispatcher built with 1 and the context.
 */
package jp.co.valvilio.fashionAndroid.sdk.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.fashionAndroid.R
import app.databinding.RootlessBinding as UserPasswordloginSkipViewBinding
import app.ui.click.ClickDispatcher

class LoginSkipView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        // The cast throws if the layout's generated binding is of another type.
        val areaBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.user__passwordlogin_skip_view, null, false, null
        ) as UserPasswordloginSkipViewBinding
        val skipButton = areaBinding.root
        addView(skipButton)
        skipButton.setOnClickListener(ClickDispatcher(1, context))
    }
}
