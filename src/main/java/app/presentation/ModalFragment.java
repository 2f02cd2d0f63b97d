package app.presentation;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ComponentDialog;
import androidx.fragment.app.DialogFragment;

import app.dependencies.NavigationHandler;

/**
 * A modal dialog; back press runs the dismiss action of its dependencies, then dismisses it
 * (NavigationHandler default kind). modalDependencies must be set before it is shown.
 */
public class ModalFragment extends DialogFragment {
    public ModalDependencies modalDependencies;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ComponentDialog dialog = new ComponentDialog(requireContext(), getTheme());
        androidx.activity.OnBackPressedDispatcherKt.addCallback(dialog.getOnBackPressedDispatcher(), this, true, new NavigationHandler(this, 2));
        return dialog;
    }
}
