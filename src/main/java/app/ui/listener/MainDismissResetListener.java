/*
 * When its dialog is dismissed, it clears MainActivity.dataLoaded unconditionally, unlike
 * MainDismissListener, which copies the dialog's confirmed flag.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.garvira.fastvpn.view.activity.MainActivity;

public final class MainDismissResetListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public final void onDismiss(DialogInterface it) {
        this.activity.dataLoaded = false;
    }


    public MainDismissResetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
