package app.dialog;

import android.content.Context;

import com.garvira.fastvpn.R;

import app.click.BackClickListener;
import app.ui.BaseDialog;
import app.ui.listener.ClickListener;

/**
 * Confirm (ClickListener kind 8) tells the listener; cancel (BackClickListener kind 9) drops the
 * server picked in the list. Nothing in the tree shows it.
 */
public class ConfirmDialog extends BaseDialog {
    public interface Listener {
        void onConfirmed();
    }

    /**
     * Public and not final, so it may be replaced after construction; the confirm click uses
     * whatever is set at that moment.
     */
    public Listener listener;

    public ConfirmDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_commit).setOnClickListener(new ClickListener(this));
        // Cancel goes through BackClickListener rather than a plain dismiss, so the picked server
        // is dropped as well.
        findViewById(R.id.dialog_cancel).setOnClickListener(new BackClickListener(this));
    }
}
