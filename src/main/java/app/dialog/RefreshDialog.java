package app.dialog;

import android.content.Context;
import android.view.View;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.view.activity.ChangeVpnActivity;

import app.ui.BaseDialog;
import app.ui.listener.ClickListener;

/**
 * Asks, on the server list's refresh while connected, to disconnect first: confirm (ClickListener
 * kind 10) disconnects and refreshes, cancel closes.
 */
public class RefreshDialog extends BaseDialog {
    /**
     * Typed as ChangeVpnActivity, not an interface, so only that screen can own this dialog.
     */
    public ChangeVpnActivity listener;

    public RefreshDialog(Context context, ChangeVpnActivity listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refresh;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_commit).setOnClickListener(new ClickListener(this));
        // Cancel only dismisses, so the connection and the list stay as they were.
        findViewById(R.id.dialog_cancel).setOnClickListener((View v) -> dismiss());
    }
}
