package app.home

import androidx.lifecycle.LiveDataScope

/**
 * The block of HomeViewModel.newOpenMaybe, run again on every login change: it hands on the
 * login state that started it.
 */
class LoginLiveDataBlock(private val viewModel: HomeViewModel) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(viewModel.isLoggedIn.value)
    }
}
