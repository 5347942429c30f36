package app.purchase;

import android.content.Context;

public class DrawerHelper {

    public static int dpToPx(float dp, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 36dp at density 2.625 is 94.5,
        // which becomes 95 rather than 94.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Kept for the life of the process and never cleared, so each name keeps the bitmap size from
     * the density of its first call.
     */
    private static final java.util.Map<String, android.graphics.Bitmap> FLAGS = new java.util.HashMap<>();

    /**
     * A plain placeholder flag for a country or server group: one solid colour per name (from its
     * hash) with the name's first two letters in white. No flag images are bundled or fetched.
     */
    public static synchronized android.graphics.Bitmap getFlagBitmap(String country, Context context) {
        // A null name and an empty name share one cached entry.
        String key = country == null ? "" : country;
        android.graphics.Bitmap flag = FLAGS.get(key);
        if (flag == null) {
            int width = dpToPx(36, context);
            int height = dpToPx(24, context);
            flag = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(flag);
            // Masking the sign bit keeps the hue in 0..359, because % alone would return a
            // negative value for a negative hash code.
            float hue = (key.hashCode() & 0x7fffffff) % 360;
            canvas.drawColor(android.graphics.Color.HSVToColor(new float[]{hue, 0.6f, 0.6f}));
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(android.graphics.Color.WHITE);
            // The text is half the bitmap height, and a baseline at 68% of the height roughly
            // centres the capitals vertically.
            paint.setTextSize(height * 0.5f);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            // A name of two letters or fewer is drawn whole.
            String letters = key.length() > 2 ? key.substring(0, 2) : key;
            // Locale.US keeps the result the same under any device locale, including Turkish,
            // where i would otherwise change.
            canvas.drawText(letters.toUpperCase(java.util.Locale.US), width / 2f, height * 0.68f, paint);
            FLAGS.put(key, flag);
        }
        return flag;
    }

    /** Opens url in the browser (or whatever handles it). */
    public static void openInBrowser(Context context, String url) {
        startView(context, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** Starts a feedback mail (subject set; the user picks the mail app and fills in the address). */
    public static void sendFeedback(Context context) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(com.garvira.fastvpn.R.string.app_name) + " Feedback");
        startView(context, intent);
    }

    /** Opens the store page of pkg (this app when pkg is null) for a rating; the web page when no store app is there. */
    public static void openStoreRating(Context context, String pkg) {
        if (pkg == null) {
            pkg = context.getPackageName();
        }
        android.content.Intent market = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + pkg));
        // startView returns false only when no activity handles the market: URI.
        if (!startView(context, market)) {
            openInBrowser(context, "https://play.google.com/store/apps/details?id=" + pkg);
        }
    }

    private static boolean startView(Context context, android.content.Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}
