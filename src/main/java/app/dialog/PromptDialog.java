/*
 * A confirm/cancel dialog holding a Callback in a public field: commit goes to a BackClickListener
 * that receives this dialog, so the callback is reachable from it, and cancel only closes the
 * dialog without calling back.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;
import app.ui.BaseDialog;

/** Confirm (BackClickListener kind 10) calls the callback. Nothing in the tree shows it. */
public class PromptDialog extends BaseDialog {
    public interface Callback {
        void onConfirm();
    }

    public Callback callback;

    public PromptDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_commit).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.dialog_cancel).setOnClickListener((View v) -> dismiss());
    }
}
