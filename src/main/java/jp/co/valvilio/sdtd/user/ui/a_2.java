package jp.co.valvilio.sdtd.user.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The login SDK's auto sign-in confirmation dialog (its obfuscated name kept, as the web screen
 * names it): shows the "title" and "message" arguments and reports the answer to {@link #r}.
 */
public class a_2 extends DialogFragment {

  /** Answers of the dialog. */
  public interface b_2 {
    /** Declined (negative button). */
    void a();

    /** Closed without an answer. */
    void d();

    /** Accepted (positive button). */
    void e();

    /** The accepted answer could not be carried out. */
    void f(Exception exception);
  }

  public b_2 r;

  private boolean answered;

  /** Shows the dialog (DialogFragment.show). */
  public final void u(FragmentManager manager, String tag) {
    show(manager, tag);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    return new AlertDialog.Builder(requireContext())
        .setTitle(args.getCharSequence("title"))
        .setMessage(args.getCharSequence("message"))
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          answered = true;
          if (r != null) {
            try {
              r.e();
            } catch (Exception e) {
              r.f(e);
            }
          }
        })
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
          answered = true;
          if (r != null) {
            r.a();
          }
        })
        .create();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (!answered && r != null) {
      r.d();
    }
  }
}
