/*
 * A two-button dialog that hands the choice to a MainView: commit calls onRetryRequested, cancel
 * calls onDisconnectRequested, and each then closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.garvira.fastvpn.R;

import app.contract.MainView;
import app.ui.BaseDialog;

/** Shown on CONNECT_FAIL: retry connects again, cancel gives up. */
public class ConnectFailDialog extends BaseDialog {
    public MainView listener;

    public ConnectFailDialog(Context context, MainView listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect_fail;
    }

    @Override
    public void initViews() {
        // The listener is called first and dismiss second, so an exception thrown by the listener
        // leaves the dialog open.
        findViewById(R.id.dialog_commit).setOnClickListener((View v) -> {
            listener.onRetryRequested();
            dismiss();
        });
        findViewById(R.id.dialog_cancel).setOnClickListener((View v) -> {
            listener.onDisconnectRequested();
            dismiss();
        });
    }
}
