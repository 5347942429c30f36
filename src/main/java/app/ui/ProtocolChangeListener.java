/*
 * Maps the checked protocol radio button onto the activity's protocol code and display name, then
 * logs the choice as an analytics event.
 */
package app.ui;

import android.widget.RadioGroup;

import com.garvira.fastvpn.R;

import app.purchase.AnalyticsEvent;

import java.util.Objects;

public final class ProtocolChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseMainActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Objects.requireNonNull(activity);
        // The codes are 0 Auto, 1 UDP, 2 TCP and 3 IKEv2; an unknown id leaves both fields
        // unchanged but still logs the current name.
        switch (checkedId) {
            case R.id.raido_IKEv2:
                activity.protocol = 3;
                activity.protocolName = "IKEV2";
                break;
            case R.id.raido_auto:
                activity.protocol = 0;
                activity.protocolName = "Auto";
                break;
            case R.id.raido_openTCP:
                activity.protocol = 2;
                activity.protocolName = "TCP";
                break;
            case R.id.raido_openUDP:
                activity.protocol = 1;
                activity.protocolName = "UDP";
                break;
        }
        // Sent on every check change, with the display name as the protocol parameter.
        AnalyticsEvent.Holder.instance.logEventWithParam("Homepage_Click_protocol", "protocol", activity.protocolName);
    }

    public ProtocolChangeListener(BaseMainActivity activity) {
        this.activity = activity;
    }
}
