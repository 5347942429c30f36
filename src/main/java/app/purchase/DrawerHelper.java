package app.purchase;

import android.content.Context;

public class DrawerHelper {

    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
