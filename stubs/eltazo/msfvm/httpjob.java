// Stand-in for the B4A HttpJob library module (compiled into the app's package), written from the
// app's callers: one HTTP request (a POST of text or a GET download), sent by httputils2service on
// a background thread with HttpURLConnection; when it ends, JobDone(job) is raised on the target
// module (a Wait For (j) JobDone(j) takes it, else the module's JobDone sub).
//
// Setting: the Java system property "httpjob.redirect" (a base URL such as http://127.0.0.1:8099)
// sends every request whose host is not 127.0.0.1 or localhost to that base instead, keeping its
// path and query: the code names fixed outside hosts, and no run or test may reach them.
package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;

    /** The request being prepared (callers adjust it after PostString or Download). */
    private HttpRequest request;
    /** The reply's body, once the job is done. */
    byte[] response;

    /** What _getrequest gives: the request's settings, read when it is sent. */
    public static class HttpRequest {
        final String method;
        final String url;
        final byte[] body;
        String contentType;
        int timeout = 30000;

        HttpRequest(String method, String url, byte[] body) {
            this.method = method;
            this.url = url;
            this.body = body;
        }

        public void SetContentType(String contentType) {
            this.contentType = contentType;
        }

        /** Connect and read timeout, in milliseconds. */
        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() {
        _jobname = "";
        _success = false;
        _errormessage = "";
        _target = null;
        return "";
    }

    /** name identifies the job in JobDone; target is the module (its class) or class instance to notify. */
    public String _initialize(BA ba, String name, Object target) throws Exception {
        innerInitialize(ba);
        _jobname = name;
        _target = target;
        return "";
    }

    /** POSTs text (UTF-8) to url. */
    public String _poststring(String url, String text) {
        request = new HttpRequest("POST", redirect(url), text.getBytes(StandardCharsets.UTF_8));
        httputils2service._submitjob(this);
        return "";
    }

    /** GETs url. */
    public String _download(String url) {
        request = new HttpRequest("GET", redirect(url), null);
        httputils2service._submitjob(this);
        return "";
    }

    public HttpRequest _getrequest() {
        return request;
    }

    /** The reply as UTF-8 text. */
    public String _getstring() {
        return new String(response, StandardCharsets.UTF_8);
    }

    public File.InputStreamWrapper _getinputstream() {
        return (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(),
                new ByteArrayInputStream(response));
    }

    /** Drops the reply. */
    public String _release() {
        response = null;
        return "";
    }

    /** Raises JobDone(this) on the target module (from any thread: the call is posted to the main thread). */
    void done() {
        Common.CallSubDelayed2(ba, _target, "JobDone", this);
    }

    /** url, or the same path and query under the httpjob.redirect base when that is set and the host is not this machine. */
    static String redirect(String url) {
        String base = System.getProperty("httpjob.redirect");
        if (base == null || base.isEmpty()) {
            return url;
        }
        try {
            URL u = new URL(url);
            String host = u.getHost();
            if ("127.0.0.1".equals(host) || "localhost".equalsIgnoreCase(host)) {
                return url;
            }
            String query = u.getQuery() == null ? "" : "?" + u.getQuery();
            return base.replaceAll("/+$", "") + u.getPath() + query;
        } catch (MalformedURLException e) {
            return url; // it cannot be opened: the job fails and reports it
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
