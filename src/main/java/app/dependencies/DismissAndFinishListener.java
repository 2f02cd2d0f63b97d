/*
 * Dialog click handler that dismisses the dialog and then finishes the activity it was built with,
 * whichever button was pressed.
 */
package app.dependencies;

import android.content.DialogInterface;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public DismissAndFinishListener(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
