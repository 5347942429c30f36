package server;

import com.garvira.fastvpn.bean.IpInfoBean;
import com.garvira.fastvpn.view.activity.LocationActivity;

/** Posted to the location screen's map once the IP information is in: puts the pin on "lat,lng". */
public class MapPinUpdater implements Runnable {
    /**
     * Kept as given; run() can come after the screen's map view is gone, so it checks webView
     * before using it.
     */
    public final LocationActivity activity;
    public final IpInfoBean info;

    public MapPinUpdater(LocationActivity activity, IpInfoBean info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        // The screen may no longer have a map when this runs; then nothing is drawn.
        if (activity.webView == null) {
            return;
        }
        // For example "37.4, -122.1" gives lat 37.4 and lng -122.1; trim() allows a space after
        // the comma.
        String[] parts = info.getLoc().split(",");
        try {
            // A missing second part or an unparsable number throws here and leaves the map without
            // a pin.
            activity.webView.showPin(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            // no usable position: the map stays without a pin
        }
    }
}
