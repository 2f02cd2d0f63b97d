package app.dependencies;

import android.content.DialogInterface;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final h.g_2 activity;

    public DismissAndFinishListener(h.g_2 activity) {
        this.activity = activity;
    }

    /**
     * Any button closes the dialog first and then finishes the whole activity.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
