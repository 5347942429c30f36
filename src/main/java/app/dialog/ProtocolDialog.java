package app.dialog;

import android.content.Context;
import android.view.View;

import com.garvira.fastvpn.R;

import app.ui.BaseDialog;
import callback.ServerSelectListener;

/**
 * Asks before the protocol is switched while the VPN is not idle (MyRadioGroup); confirm and
 * cancel go to the listener.
 */
public class ProtocolDialog extends BaseDialog {
    public ServerSelectListener listener;

    public ProtocolDialog(Context context, ServerSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_commit).setOnClickListener((View v) -> {
            // Both buttons report to the listener before dismissing, so the caller hears of a
            // cancel as well as a confirm.
            listener.onServerSelected();
            dismiss();
        });
        findViewById(R.id.dialog_cancel).setOnClickListener((View v) -> {
            listener.onServerSelectCancelled();
            dismiss();
        });
    }
}
