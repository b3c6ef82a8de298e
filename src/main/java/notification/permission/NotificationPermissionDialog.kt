/*
 * Alert dialog that explains the notification permission and inflates its own data-bound layout in
 * onCreate. On Android 13 and later it shows the permission section with a subtitle. Earlier
 * versions hide that section and show the close button. The main button and the close button each
 * get a click handler built with this dialog. Two nullable result-listener fields let callers
 * attach positive and negative handling.
 */
package notification.permission

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.click.ClickRouter
import app.favorite.item.ClickHandler
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.databinding.NotificationPermissionDialogBinding

class NotificationPermissionDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

    /**
     * Both fields start as null, and nothing in this class assigns them.
     */
    var onPositiveListener: DialogResultListener? = null
    var onNegativeListener: DialogResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and cast to the generated binding, so it must be
        // the layout that produces NotificationPermissionDialogBinding, or the cast throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.notification_permission_dialog, null, false, null) as NotificationPermissionDialogBinding
        setContentView(binding.root)

        val closeButton = binding.dialogClose
        val permissionLayout = binding.layoutPermission

        // Only Android 13+ has the runtime notification permission to explain; older versions just get a close button
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                permissionLayout.visibility = View.VISIBLE

                binding.textPermission.text = context.getString(R.string.share_product_subtitle)
            }

            else -> {
                permissionLayout.visibility = View.GONE
                closeButton.visibility = View.VISIBLE
            }
        }

        binding.dialogButton.setOnClickListener(ClickHandler(12, this))
        closeButton.setOnClickListener(ClickRouter(17, this))
    }

    fun interface DialogResultListener {
        fun onResult(dialog: NotificationPermissionDialog)
    }
}
