package app.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garvira.fastvpn.R;

/** The drawer's "Contact us": a mail to write (the user picks the mail app and the address). */
public class ContactHelper {

    public static void contactUs(Activity activity) {
        // ACTION_SENDTO with a bare mailto: limits the chooser to mail apps and leaves the
        // recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " - Contact us");
        activity.startActivity(Intent.createChooser(intent, "Contact us"));
    }
}
