/*
 * Renders the map as an HTML string loaded into this web view. The constructor draws it without a
 * pin, and each showPin rebuilds the whole page with the pin and a coordinate line. The map box is
 * 2:1 (padding-top 50%) with a 12 by 6 grid of lines, so percentages worked out from degrees place
 * the pin directly.
 */
package widget;

import android.content.Context;
import android.webkit.WebView;

import java.util.Locale;

/**
 * The location screen's map: a plain page drawn locally (a world rectangle in equirectangular
 * projection, nothing is fetched) with a pin at the position set by {@link #showPin}.
 */
public class LocationWebView extends WebView {

    public LocationWebView(Context context) {
        super(context);
        loadMap(null, null);
    }

    /** Redraws the map with the pin at lat/lng (degrees). */
    public void showPin(double lat, double lng) {
        loadMap(lat, lng);
    }

    private void loadMap(Double lat, Double lng) {
        StringBuilder html = new StringBuilder();
        html.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>")
                .append("<body style=\"margin:0;background:#FFFFFF;font-family:sans-serif\">")
                .append("<div id=\"map\" style=\"position:relative;width:100%;padding-top:50%;background:#9CC9F0;")
                .append("background-image:linear-gradient(#7FB3E0 1px,transparent 1px),linear-gradient(90deg,#7FB3E0 1px,transparent 1px);")
                .append("background-size:8.333% 16.666%\">");
        if (lat != null && lng != null) {
            // Longitude -180..180 maps to 0..100% across and latitude 90..-90 to 0..100% down. For
            // example, lat 40, lng -74 gives x 29.444%, y 27.778%.
            double x = (lng + 180d) / 360d * 100d;
            double y = (90d - lat) / 180d * 100d;
            // The negative margin of half the 14px size centres the dot on the point rather than
            // hanging it below and right.
            html.append(String.format(Locale.US,
                    "<div id=\"pin\" style=\"position:absolute;left:%.3f%%;top:%.3f%%;width:14px;height:14px;"
                            + "margin:-7px 0 0 -7px;border-radius:7px;background:#E53935;border:2px solid #FFFFFF\"></div>",
                    x, y));
        }
        html.append("</div>");
        // The coordinate line is appended after the map box closes, so it sits below the map.
        if (lat != null && lng != null) {
            html.append(String.format(Locale.US,
                    "<p id=\"coords\" style=\"color:#212121;text-align:center\">%.4f, %.4f</p>", lat, lng));
        }
        html.append("</body></html>");
        loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }
}
