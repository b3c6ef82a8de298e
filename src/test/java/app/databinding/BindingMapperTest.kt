package app.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.fashionAndroid.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 3: a layout inflates through DataBindingUtil, androidx's mapper and the app's, into its binding with its views. */
@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {

    @Test
    fun layoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.common_error_view, null, false)

        assertTrue(binding is ImageButtonBarBindingImpl)
        val error = binding as CommonErrorBinding
        assertSame(binding.root.findViewById(R.id.retry_button), error.retryButton)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
