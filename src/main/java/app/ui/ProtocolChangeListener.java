package app.ui;

import android.widget.RadioGroup;

import com.garvira.fastvpn.R;

import app.purchase.AnalyticsEvent;

import java.util.Objects;

public final class ProtocolChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity2 activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MainActivity2 mainActivity2 = this.activity;
        Objects.requireNonNull(mainActivity2);
        switch (checkedId) {
            case R.id.raido_IKEv2:
                mainActivity2.protocol = 3;
                mainActivity2.protocolName = "IKEV2";
                break;
            case R.id.raido_auto:
                mainActivity2.protocol = 0;
                mainActivity2.protocolName = "Auto";
                break;
            case R.id.raido_openTCP:
                mainActivity2.protocol = 2;
                mainActivity2.protocolName = "TCP";
                break;
            case R.id.raido_openUDP:
                mainActivity2.protocol = 1;
                mainActivity2.protocolName = "UDP";
                break;
        }
        AnalyticsEvent.Holder.instance.logEventWithParam("Homepage_Click_protocol", "protocol", mainActivity2.protocolName);
    }

    public ProtocolChangeListener(MainActivity2 activity) {
        this.activity = activity;
    }
}
