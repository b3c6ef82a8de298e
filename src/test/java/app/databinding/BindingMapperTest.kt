/*
 * A Robolectric test of data binding over the app's layouts. It reads every R.layout field by
 * reflection and inflates each layout plainly. Layouts whose root carries a "layout/..." tag are
 * inflated again through DataBindingUtil, and every failure is collected so one run reports them
 * all. A second test gives the app's mapper a view whose tag names another layout and checks the
 * mapper's error message.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.fashionAndroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screens' layouts inflate through DataBindingUtil, androidx's mapper and the app's, into their bindings. */
@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {
    /**
     * Material widgets inflate only under a MaterialComponents theme, so the test wraps the
     * application context in one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

    @Test
    fun everyMapperLayoutInflatesIntoItsBinding() {
        val failed = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            // The R.layout fields are static, so no instance is passed.
            val id = field.getInt(null)
            // A layout that cannot be inflated on its own yields a null tag and is skipped instead
            // of failing the loop.
            val tag = runCatching { LayoutInflater.from(context).inflate(id, null, false).tag }.getOrNull()
            // Only layouts whose root tag starts with "layout/" are inflated through
            // DataBindingUtil; the rest are skipped.
            if (tag !is String || !tag.startsWith("layout/")) continue
            val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, null, false) }
            if (binding.getOrNull() == null) failed += "${field.name}: ${binding.exceptionOrNull()}" else bound++
        }
        assertEquals(emptyList<String>(), failed)
        // Requires more than 100 bound layouts, so a loop that skipped nearly everything cannot
        // pass on an empty failure list.
        assertTrue(bound > 100)

        val error = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.common_error_view, null, false)
        // Checks that the binding's field is the same view as the one found by id, not a copy.
        assertSame(error.root.findViewById(R.id.retry_button), (error as CommonErrorBinding).retryButton)
    }

    @Test
    fun aWrongRootTagFailsAsTheMapperSays() {
        // The tag names activity_main_0 while the mapper is asked for common_error_view, so the
        // two do not match.
        val view = View(context).apply { tag = "layout/activity_main_0" }
        val failure = runCatching { jp.co.valvilio.fashionAndroid.DataBinderMapperImpl().getDataBinder(null, view, R.layout.common_error_view) }
        assertTrue(failure.exceptionOrNull()?.message.orEmpty().startsWith("The tag for common_error_view is invalid"))
    }
}
