/*
 * Checks that ViewModelFactory returns the provider registered for a ViewModel class, also when a
 * superclass of that class is asked for, and rejects a class with nothing registered.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.injection.DoubleCheck
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J02ViewModelFactoryTest {
    open class ScreenViewModel : ViewModel()
    class TabScreenViewModel : ScreenViewModel()
    class OtherViewModel : ViewModel()

    @Test
    fun screensGetTheirViewModelByClassOrRegisteredSubtypeAndUnknownClassesFail() {
        var built = 0
        /**
         * DoubleCheck wraps the provider so the model is built once, and built counts each build,
         * so both create calls below must share one instance.
         */
        val scoped = DoubleCheck.provider(Provider<ViewModel> { built++; TabScreenViewModel() })
        val factory = ViewModelFactory(mapOf(TabScreenViewModel::class.java to scoped))

        val exact = factory.create(TabScreenViewModel::class.java)
        // a screen asking for the base type gets the registered subtype
        assertSame(exact, factory.create(ScreenViewModel::class.java))
        assertTrue(built == 1)

        /**
         * runCatching keeps the expected throw as a value so its type and message can be checked.
         */
        val error = runCatching { factory.create(OtherViewModel::class.java) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException && error.message!!.contains("unknown model class"))
    }
}
