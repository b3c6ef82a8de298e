package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The login SDK's base of its dialogs: a subclass builds its dialog in {@link #onCreateDialog()},
 * and {@link #u} shows it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

  public abstract Dialog onCreateDialog();

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return onCreateDialog();
  }

  /** Shows the dialog (DialogFragment.show). */
  public final void u(FragmentManager manager, String tag) {
    show(manager, tag);
  }
}
