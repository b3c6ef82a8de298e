/*
 * Shows a screen with four push notification switches, loads each push type's current consent from
 * the push SDK and sends the switch states back as one map. Dependencies are filled in the init
 * block at construction, before the lazily created view model first reads the factory. bindViews
 * registers the LiveData observers, blocks the switches and starts the fetch, then attaches click
 * and checked-change listeners. onResume shows a non-cancelable dialog whenever notifications are
 * blocked, and onDestroyView dismisses it.
 */
package jp.co.valvilio.fashionAndroid.ui.mypage.permission

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics2.RatTracker
import app.base.BaseFragment
import app.click.ClickRouter
import app.push2.ConsentChoice
import app.databinding.LottieToolbarLayoutBinding
import app.di2.AppComponent
import notification.permission.DismissingClickListener
import app.factory.consumeString
import app.factory.showAndPlayAnimation
import app.favorite.item.ClickHandler
import app.provider.CheckedChangeListener
import app.provider.ToggleChangeListener
import app.ui.callbacks.ClickDispatcher
import app.ui.listeners2.CheckedChangeHandler
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.sdk.push.PushType
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import notification.permission.ClickListener
import notification.permission.DialogActionCallback
import notification.permission.ErrorStateHandler
import notification.permission.ItemToggleStateSetter
import notification.permission.LoadingAnimationUpdater
import notification.permission.LottieToggleStateSetter
import notification.permission.MarketingToggleStateSetter
import notification.permission.NotificationPermissionDeps
import notification.permission.NotificationSettingClickListener
import notification.permission.NotificationSettingViewModel
import notification.permission.PushDeniedStateMapper
import notification.permission.PushToggleStateSetter
import notification.permission.RetryErrorStateHandler
import notification.permission.SettingCheckedChangeListener
import notification.permission.SettingsMapStorer
import notification.permission.SettingsOpenAction
import notification.permission.ShowErrorDialog

class NotificationSettingFragment : BaseFragment() {

    /**
     * Assigned in createContentView, so setItemsClickable and submitDenyTypes may only run once
     * the view exists, or the lateinit access throws.
     */
    lateinit var binding: LottieToolbarLayoutBinding

    /**
     * Holds the blocked-notifications dialog. It is null when none was built, and onDestroyView
     * resets it so the dialog does not outlive the view.
     */
    private var dialog: AlertDialog? = null

    /**
     * The viewModels delegate reads factory on first access only, which works because the init
     * block has already assigned it.
     */
    val viewModel: NotificationSettingViewModel by viewModels { factory }

    lateinit var notificationPermissionManager: NotificationPermissionDeps

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Runs during construction, before any lifecycle callback, so every provider-backed field is
     * set before bindViews or onResume uses them.
     */
    init {
        val componentBuilder = (FashionApp.appComponent as AppComponent).fragmentComponentBuilder()
        componentBuilder.fragment = this
        val appComponent = componentBuilder.build().appComponent
        val preferences: SharedPreferences = appComponent.sharedPreferencesProvider.get()
        preferenceUtils = appComponent.preferenceUtilsProvider.get()
        loginSDKManager = appComponent.loginSDKManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSDKManagerProvider.get()
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        notificationPermissionManager = appComponent.notificationPermissionDeps()
        factory = appComponent.viewModelFactoryProvider.get()
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_setting

    /**
     * The as? cast makes this a no-op when the host is not MainActivity.
     */
    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.setBottomBarShown(false, false)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container) as LottieToolbarLayoutBinding
        return binding.root
    }

    override fun initialize(savedInstanceBundle: Bundle?) {
        // no op
    }

    /**
     * Observers are registered before getDenyType is called, so results it posts to the view model
     * reach the switches, error dialog and loading animation.
     */
    override fun bindViews() {
        (activity as? MainActivity)?.apply {
            setSupportActionBar(this@NotificationSettingFragment.binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close_customs)
                setTitle(R.string.notification_and_e_mail_settings_title)
            }
        }
        applyWindowInsets(binding.constraintLayout, binding.toolbar)
        viewModel.marketingPushDenied.observe(
            viewLifecycleOwner,
            PushToggleStateSetter(this@NotificationSettingFragment)
        )
        viewModel.restockPushDenied.observe(
            viewLifecycleOwner,
            LottieToggleStateSetter(this@NotificationSettingFragment)
        )
        viewModel.itemPushDenied.observe(
            viewLifecycleOwner,
            MarketingToggleStateSetter(this@NotificationSettingFragment)
        )
        viewModel.shopPushDenied.observe(
            viewLifecycleOwner,
            ItemToggleStateSetter(this@NotificationSettingFragment)
        )
        viewModel.error.observe(
            viewLifecycleOwner,
            ShowErrorDialog(this@NotificationSettingFragment)
        )
        viewModel.loading.observe(
            viewLifecycleOwner,
            LoadingAnimationUpdater(this@NotificationSettingFragment)
        )
        // Switches stay unclickable until setItemsClickable(true) is called, so the user cannot
        // toggle them before the current state arrives.
        setItemsClickable(false)
        // A successful result goes to PushDeniedStateMapper with the view model, and a failure
        // goes to ErrorStateHandler.
        viewModel.pushSDKManager.getDenyType(
            PushDeniedStateMapper(viewModel),
            ErrorStateHandler(viewModel)
        )
        binding.lottieAnimationView.animationView.showAndPlayAnimation()
        // The toolbar and secondSwitch use the same listener class, told apart only by the integer
        // passed with the fragment.
        binding.toolbar.setNavigationOnClickListener(
            NotificationSettingClickListener(
                this@NotificationSettingFragment,
                0
            )
        )
        binding.thirdSwitch.setOnClickListener(ClickDispatcher(11, this@NotificationSettingFragment))
        binding.fourthSwitch.setOnClickListener(ClickHandler(13, this@NotificationSettingFragment))
        binding.firstSwitch.setOnClickListener(ClickRouter(18, this@NotificationSettingFragment))
        binding.secondSwitch.setOnClickListener(
            NotificationSettingClickListener(
                this@NotificationSettingFragment,
                1
            )
        )
        binding.thirdSwitch.setOnCheckedChangeListener(
            CheckedChangeHandler(
                2, this@NotificationSettingFragment
            )
        )
        binding.fourthSwitch.setOnCheckedChangeListener(
            SettingCheckedChangeListener(
                this@NotificationSettingFragment, 0
            )
        )
        binding.firstSwitch.setOnCheckedChangeListener(
            CheckedChangeListener(
                1, this@NotificationSettingFragment
            )
        )
        binding.secondSwitch.setOnCheckedChangeListener(
            ToggleChangeListener(
                1, this@NotificationSettingFragment
            )
        )
        trackPage()
    }

    override fun onInitialize() {
        // no op
    }

    /**
     * Applies the same clickability to all four switches at once.
     */
    fun setItemsClickable(value: Boolean){
        binding.thirdSwitch.isClickable = value
        binding.secondSwitch.isClickable = value
        binding.firstSwitch.isClickable = value
        binding.fourthSwitch.isClickable = value
    }

    override fun onResume() {
        super.onResume()
        // Builds a dialog only when none exists or the last one is no longer showing. This
        // prevents a second dialog from stacking on resume, and an old dismissed one is replaced.
        if(dialog == null || dialog?.isShowing?.not() == true) {
            context?.let { context ->
                val permissionManager = notificationPermissionManager
                val backCallback = object : DialogActionCallback {
                    override fun onDialogAction(dialog: DialogInterface) {
                        handleBack()
                    }
                }
                // Ask again when notifications or the default push channel are turned off
                val notificationsBlocked = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val channel = notificationManager.getNotificationChannel(PushType.Default.type)
                    channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE
                } else {
                    true
                }
                // Assigns null when notifications are not blocked, which drops the reference to
                // any earlier dialog.
                dialog = if (notificationsBlocked) {
                    val settingsOpenAction = SettingsOpenAction(permissionManager, context)
                    // Because the dialog is not cancelable, the user must choose a button.
                    // Positive runs SettingsOpenAction with the permission deps and context.
                    // Negative goes through DismissingClickListener to the callback, which calls
                    // handleBack.
                    AlertDialog.Builder(context, 2132082692)
                        .setTitle(2132017492)
                        .setMessage(2132017491)
                        .setCancelable(false)
                        .setPositiveButton(2132017490, ClickListener(settingsOpenAction))
                        .setNegativeButton(2132017489, DismissingClickListener(backCallback))
                        .create()
                } else {
                    null
                }
                dialog?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Dismisses before super.onDestroyView so the dialog window is not left attached once the
        // view is gone.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * Reads the four switches when called and sends their states in one request, not just the
     * switch that changed.
     */
    fun submitDenyTypes() {
        // linkedMapOf keeps insertion order, so the map always iterates as Marketing, Restock,
        // Item, Shop.
        val denyTypes = linkedMapOf<String, ConsentChoice>()
        // Example: only thirdSwitch checked gives {Marketing=ACCEPT, Restock=DENY, Item=DENY,
        // Shop=DENY}.
        denyTypes[PushType.Marketing.type] = if (binding.thirdSwitch.isChecked) ConsentChoice.ACCEPT else ConsentChoice.DENY
        denyTypes[PushType.Restock.type] = if (binding.secondSwitch.isChecked) ConsentChoice.ACCEPT else ConsentChoice.DENY
        denyTypes[PushType.Item.type] = if (binding.firstSwitch.isChecked) ConsentChoice.ACCEPT else ConsentChoice.DENY
        denyTypes[PushType.Shop.type] = if (binding.fourthSwitch.isChecked) ConsentChoice.ACCEPT else ConsentChoice.DENY

        // On success SettingsMapStorer receives the same map instance that was sent. On failure
        // RetryErrorStateHandler is given the view model.
        viewModel.pushSDKManager.setDenyType(
            denyTypes,
            SettingsMapStorer(viewModel, denyTypes),
            RetryErrorStateHandler(viewModel)
        )
    }

    /**
     * Tracks this page with the referrer read by consumeString from arguments under the deep-link
     * key, or null when the fragment has no arguments.
     */
    private fun trackPage() {
        viewModel.ratSDKManager.trackPageWithGender(
            RatTracker.PageType.MY_PAGE_PUSH_PERMISSION,
            referrer = arguments?.consumeString(
                "DEEPLINK_PV_TRACKING_URL"
            )
        )
    }
}
