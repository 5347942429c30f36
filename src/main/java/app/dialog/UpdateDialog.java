package app.dialog;

import android.content.Context;
import android.view.View;

import com.garvira.fastvpn.R;

import app.contract.MainView;
import app.ui.BaseDialog;

/**
 * Asks before switching to the server picked while connected; confirmed tells whether the switch
 * was confirmed (MainDismissListener reads it).
 */
public class UpdateDialog extends BaseDialog {
    public MainView listener;
    public boolean confirmed = false;

    public UpdateDialog(Context context, MainView listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_commit).setOnClickListener((View v) -> {
            // Set before onServerChanged and dismiss, so a dismiss listener that reads confirmed
            // sees true.
            confirmed = true;
            listener.onServerChanged();
            dismiss();
        });
        findViewById(R.id.dialog_cancel).setOnClickListener((View v) -> {
            // Reset on cancel, so a confirm made earlier on the same dialog does not carry over.
            confirmed = false;
            dismiss();
        });
    }
}
