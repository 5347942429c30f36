package app.dialog;

import android.content.Context;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;
import app.ui.BaseDialog;
import app.ui.listener.ClickListener;

/**
 * Asks before connecting to a server whose ping timed out (the server list's row tap): confirm
 * connects to the row at index of group name, cancel closes.
 */
public class ConnectDialog extends BaseDialog {
    /** The server list fragment that asked. */
    public interface OnConnectListener {
    }

    public OnConnectListener listener;
    /**
     * The group name and the row index within it; both must be set before confirm is tapped.
     */
    public String name;
    public int index;

    public ConnectDialog(Context context, OnConnectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect;
    }

    @Override
    public void initViews() {
        // Commit is wired to BackClickListener and cancel to ClickListener, so each listener's
        // kind decides what these buttons do.
        findViewById(R.id.dialog_commit).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.dialog_cancel).setOnClickListener(new ClickListener(this));
    }
}
