/*
 * Keeps a shared, mutable list of message strings and a helper that shows a short Android toast
 * with the given text in the given context.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {
    public static final List<String> messages = new ArrayList<>();

    @SuppressLint("ShowToast")
    public static void showToast(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
