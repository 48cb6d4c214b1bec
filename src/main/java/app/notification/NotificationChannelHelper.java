/*
 * Registers a high-importance notification channel with lights and vibration through the system
 * NotificationManager, and does nothing on devices below Android O.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannelHelper {

  public final NotificationManager notificationManager;

  public NotificationChannelHelper(Context context) {
    // The manager is looked up once and kept in a public field, so callers such as
    // NewCycleNotifier can post through it.
    this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public void createChannel(String channelId, String channelName) {
    // Notification channels are only in Android O+.
    if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
      return;
    }

    int importance = NotificationManager.IMPORTANCE_HIGH;
    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
    notificationChannel.canShowBadge();
    notificationChannel.enableLights(true);
    notificationChannel.enableVibration(true);
    // The system accepts a channel id that already exists, so this can run before every
    // notification.
    notificationManager.createNotificationChannel(notificationChannel);
  }
}
