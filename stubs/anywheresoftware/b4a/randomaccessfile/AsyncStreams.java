// Stand-in for the B4A runtime's AsyncStreams: a thread reads the input stream and raises
// <event>_newdata(Buffer) for each chunk, <event>_terminated at its end and <event>_error on a read
// failure, all on the main looper. Written from the app's callers.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

public class AsyncStreams {
    private InputStream in;
    private OutputStream out;
    private volatile boolean closed;

    public void Initialize(final BA ba, final InputStream in, OutputStream out, String eventName) {
        this.in = in;
        this.out = out;
        this.closed = false;
        final String prefix = eventName.toLowerCase(Locale.ROOT);
        if (in == null) {
            return;
        }
        Thread t = new Thread(() -> {
            byte[] buf = new byte[8192];
            try {
                int n;
                while ((n = in.read(buf)) >= 0) {
                    if (n > 0 && !closed) {
                        raise(ba, prefix + "_newdata", Arrays.copyOf(buf, n));
                    }
                }
                if (!closed) {
                    raise(ba, prefix + "_terminated");
                }
            } catch (IOException e) {
                if (!closed) {
                    ba.setLastException(e);
                    raise(ba, prefix + "_error");
                }
            }
        }, "AsyncStreams");
        t.setDaemon(true);
        t.start();
    }

    private void raise(BA ba, String event, Object... params) {
        ba.raiseEventFromDifferentThread(this, null, 0, event, false, params);
    }

    /** Closes both streams; no event follows. Does nothing when never initialized. */
    public void Close() throws IOException {
        closed = true;
        try {
            if (in != null) {
                in.close();
            }
        } finally {
            if (out != null) {
                out.close();
            }
        }
        in = null;
        out = null;
    }
}
