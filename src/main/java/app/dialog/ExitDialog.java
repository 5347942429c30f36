/*
 * A two-button dialog: commit is wired to a BackClickListener given this dialog, and cancel only
 * closes it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;
import app.ui.BaseDialog;

/** Exit (BackClickListener kind 12) ends the process. Nothing in the tree shows it. */
public class ExitDialog extends BaseDialog {

    public ExitDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public void initViews() {
        // The listener receives this dialog, so the dialog is reachable when commit is clicked.
        findViewById(R.id.dialog_commit).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.dialog_cancel).setOnClickListener((View v) -> dismiss());
    }
}
