package app.dialog;

import android.content.Context;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;
import app.ui.BaseDialog;

/** A notice; OK (BackClickListener kind 11) closes it. Nothing in the tree shows it. */
public class InfoDialog extends BaseDialog {

    public InfoDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info;
    }

    @Override
    public void initViews() {
        // The only button wired; it closes the dialog through BackClickListener rather than a
        // direct dismiss.
        findViewById(R.id.dialog_commit).setOnClickListener(new BackClickListener(this));
    }
}
