/*
 * Supplies a notification channel and the id that notifications use with it.
 */
package notification;

import android.app.NotificationChannel;
import android.content.Context;

public interface NotificationChannelFactory {
    NotificationChannel createChannel(Context context);

    String getChannelId(Context context);
}
