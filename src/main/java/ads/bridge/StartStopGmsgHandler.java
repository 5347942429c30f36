/*
 * Only the map's keys are checked: "start" calls V0(true) and "stop" calls V0(false), and with
 * both present V0(true) runs first.
 */
package ads.bridge;

import java.util.Map;

public final class StartStopGmsgHandler implements MessageHandler {

    @Override
    public final void handle(Object source, Map map) {
            com.google.android.gms.internal.ads.w0_2 receiver = (com.google.android.gms.internal.ads.w0_2) source;
            if (map.keySet().contains("start")) {
                receiver.V0(true);
            }
            if (map.keySet().contains("stop")) {
                receiver.V0(false);
            }
    }
}
