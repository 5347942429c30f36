package app.ui.listener;

import android.content.DialogInterface;

import com.garvira.fastvpn.view.activity.MainActivity;

/**
 * When the dialog is dismissed, dataLoaded takes the dialog's own confirmed flag.
 */
public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public final void onDismiss(DialogInterface it) {
        this.activity.dataLoaded = this.activity.updateDialog.confirmed;
    }

    public MainDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
