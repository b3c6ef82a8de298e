/*
 * Rewires the logout dialog's two buttons when the dialog appears. The positive button gets
 * HelpClickListener action 0 and the negative button gets MultiClickListener action 0, both bound
 * to the fragment. Setting listeners on the button Views replaces AlertDialog's own handler, which
 * would otherwise dismiss the dialog on every click.
 */
package app.login2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Replaces the dialog's button click listeners once the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final LogoutDialogFragment dialogFragment;
    public final AlertDialog dialog;

    public DialogShowListener(LogoutDialogFragment dialogFragment, AlertDialog dialog) {
        this.dialogFragment = dialogFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface arg0) {
        int defaultCode = LogoutDialogFragment.DEFAULT_CODE;
        // This has to run on show, because AlertDialog.getButton returns null until the dialog has
        // been created.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new HelpClickListener(0, dialogFragment));
        dialog
                .getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(
                        new MultiClickListener(dialogFragment, 0, dialog));
    }
}
