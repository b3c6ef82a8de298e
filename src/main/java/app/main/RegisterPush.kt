package app.main

/**
 * Registers for push using the view model's application.
 */
class RegisterPush(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.pushSDKManager.registerPush(viewModel.app)
    }
}
