/*
 * Builds a logout confirmation AlertDialog from the fragment arguments, where the title, message
 * and app name are each optional. Both buttons start with null listeners, and DialogShowListener
 * replaces them once the dialog is shown. onCancel finishes the host with RESULT_CANCELED only
 * when the host is a LogoutActivity. Other hosts stay open.
 */
package app.login2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dialogs.BaseDialogFragment;
import jp.co.valvilio.sdtd.user.ui.LogoutActivity;

@Deprecated
public class LogoutDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCancel(DialogInterface dialog) {
        if (getActivity() instanceof LogoutActivity) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    @Override
    public final Dialog onCreateDialog() {
        Context context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // getArguments is dereferenced directly, so the fragment must be given an arguments Bundle
        // before it is shown.
        CharSequence title = getArguments().getCharSequence("title");
        if (title != null) {
            builder.setTitle(title);
        } else {
            builder.setTitle(2132017703);
        }

        CharSequence message = getArguments().getCharSequence("message");
        if (message != null) {
            builder.setMessage(message);
        } else {
            // Used only when no message argument is given. The appName argument wins; otherwise
            // the application's label from PackageManager fills the formatted string.
            CharSequence appName = getArguments().getCharSequence("appName");
            String resolvedMessage = getString(2132017702, appName != null ? appName : context.getApplicationInfo().loadLabel(context.getPackageManager()));
            builder.setMessage(resolvedMessage);
        }

        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(2132017701, (DialogInterface.OnClickListener) null);
        // Together with setCanceledOnTouchOutside(false), neither the back key nor a touch outside
        // the dialog cancels it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogShowListener(this, dialog));
        return dialog;
    }
}
