package app.main

/**
 * Registers for push, then asks Braze for a token. The token is discarded through
 * NoOpStringConsumer.
 */
class RegisterPushWithTracking(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.pushSDKManager.registerPush(viewModel.app)
        viewModel.brazeServiceManager.requestToken(NoOpStringConsumer)
    }
}
