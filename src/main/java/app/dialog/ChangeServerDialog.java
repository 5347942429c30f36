package app.dialog;

import android.content.Context;
import android.view.View;

import com.garvira.fastvpn.R;

import app.ui.BaseDialog;
import app.ui.listener.ClickListener;

/**
 * Offers the server list (ClickListener kind 9 opens it and sets changeClicked). Nothing in the
 * tree shows it.
 */
public class ChangeServerDialog extends BaseDialog {
    /**
     * Starts false, and this class never sets it back, so a reused dialog keeps an earlier true.
     */
    public boolean changeClicked = false;

    public ChangeServerDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_server;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_commit).setOnClickListener(new ClickListener(this));
        // Cancel only dismisses and leaves changeClicked as it was.
        findViewById(R.id.dialog_cancel).setOnClickListener((View v) -> dismiss());
    }
}
