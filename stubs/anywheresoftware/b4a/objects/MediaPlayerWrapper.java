// Stand-in for the B4A runtime's media player, over android.media.MediaPlayer, written from the
// app's callers. Failures to load or play are logged, not thrown.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {

    public void Initialize() {
        setObject(new MediaPlayer());
    }

    /** Loads a sound from the assets (File.DirAssets) or from a file. */
    public void Load(String dir, String fileName) {
        MediaPlayer mp = getObject();
        try {
            mp.reset();
            if (File.getDirAssets().equals(dir)) {
                try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                    mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            } else {
                mp.setDataSource(new java.io.File(dir, fileName).getPath());
            }
            mp.prepare();
        } catch (Exception e) {
            BA.LogError("MediaPlayer.Load " + fileName + ": " + e);
        }
    }

    public void Play() {
        try {
            getObject().start();
        } catch (Exception e) {
            BA.LogError("MediaPlayer.Play: " + e);
        }
    }
}
