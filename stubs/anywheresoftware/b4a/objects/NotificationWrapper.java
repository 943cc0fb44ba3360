// Stand-in for the B4A runtime's notification wrapper: builds a real android.app.Notification on a
// channel made from the chosen importance and sound/vibrate/light settings. Written from the app's
// callers.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;

    private int importance;
    private int icon;
    private boolean sound = true, vibrate = true, light = true, ongoing;
    private CharSequence title = "", body = "";
    private PendingIntent contentIntent;

    public void Initialize2(int importance) {
        this.importance = importance;
        this.icon = context().getApplicationInfo().icon;
        rebuild();
    }

    private static Context context() {
        return BA.applicationContext;
    }

    /** The icon is a drawable of the app, by name. */
    public void setIcon(String name) {
        int id = context().getResources().getIdentifier(name, "drawable", context().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("Drawable not found: " + name);
        }
        icon = id;
        rebuild();
    }

    public void setSound(boolean value) {
        sound = value;
        rebuild();
    }

    public void setVibrate(boolean value) {
        vibrate = value;
        rebuild();
    }

    public void setLight(boolean value) {
        light = value;
        rebuild();
    }

    public void setOnGoingEvent(boolean value) {
        ongoing = value;
        rebuild();
    }

    /** Title and body; touching the notification opens the given activity class, else the app's launcher activity. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        Context c = context();
        Intent i = activity instanceof Class ? new Intent(c, (Class<?>) activity)
                : c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        if (i == null) {
            i = new Intent().setPackage(c.getPackageName());
        }
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        contentIntent = PendingIntent.getActivity(c, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rebuild();
    }

    public void Notify(int id) {
        context().getSystemService(NotificationManager.class).notify(id, getObject());
    }

    /** Makes the channel these settings need (channels keep their first settings) and the notification. */
    private void rebuild() {
        Context c = context();
        String channelId = "b4a_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
        NotificationChannel ch = new NotificationChannel(channelId, c.getApplicationInfo().loadLabel(c.getPackageManager()), importance);
        if (!sound) {
            ch.setSound(null, null);
        }
        ch.enableVibration(vibrate);
        ch.enableLights(light);
        c.getSystemService(NotificationManager.class).createNotificationChannel(ch);
        Notification.Builder b = new Notification.Builder(c, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        if (contentIntent != null) {
            b.setContentIntent(contentIntent);
        }
        setObject(b.build());
    }
}
