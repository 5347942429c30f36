package app.dialog;

import android.view.View;

import com.garvira.fastvpn.R;
import com.garvira.fastvpn.view.activity.MainActivity;

import app.ui.BaseDialog;

/** A notice on the main screen that the VPN is not connected; OK closes it. */
public class ConnectingDialog extends BaseDialog {

    /**
     * Takes MainActivity rather than any Context, so only the main screen can open it.
     */
    public ConnectingDialog(MainActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connecting;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_commit).setOnClickListener((View v) -> dismiss());
    }
}
