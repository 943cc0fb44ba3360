// Stand-in for the B4A HttpUtils2Service library module (compiled into the app's package), written
// from the app's callers: main runs its _process_globals, and httpjob hands it each job to send.
// It sends the job's request with HttpURLConnection on a background thread, then raises JobDone.
package eltazo.msfvm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anywheresoftware.b4a.BA;

public class httputils2service {
    private static final ExecutorService senders = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "httpjob");
        t.setDaemon(true);
        return t;
    });

    public static String _process_globals() {
        return "";
    }

    /**
     * Sends job's request once the calling sub has returned (its caller sets the content type and
     * timeout after PostString), off the main thread; then raises JobDone(job) on the job's target.
     */
    static void _submitjob(httpjob job) {
        BA.handler.post(() -> senders.execute(() -> {
            send(job);
            job.done();
        }));
    }

    private static void send(httpjob job) {
        httpjob.HttpRequest r = job._getrequest();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(r.url).openConnection();
            try {
                c.setConnectTimeout(r.timeout);
                c.setReadTimeout(r.timeout);
                c.setRequestMethod(r.method);
                if (r.contentType != null) {
                    c.setRequestProperty("Content-Type", r.contentType);
                }
                if (r.body != null) {
                    c.setDoOutput(true);
                    c.setFixedLengthStreamingMode(r.body.length);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(r.body);
                    }
                }
                int code = c.getResponseCode();
                InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                byte[] data = in == null ? new byte[0] : readAll(in);
                job.response = data;
                job._success = code >= 200 && code < 300;
                if (!job._success) {
                    job._errormessage = data.length > 0 ? new String(data, StandardCharsets.UTF_8)
                            : code + " " + c.getResponseMessage();
                }
            } finally {
                c.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            job.response = new byte[0];
            job._success = false;
            job._errormessage = e.toString();
        }
        if (!job._success) {
            BA.LogError("httpjob " + job._jobname + " (" + r.url + "): " + job._errormessage);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = s.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
