// Stand-in for the B4A runtime's SMTP client. No mail leaves this machine: Send writes the message
// (server, sender, recipients, subject, body and a copy of each attachment) to a new folder
// <app files dir>/outbox/<time>/ and raises <event>_messagesent(Success) on the main looper.
// Written from the app's callers.
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

public class SMTPWrapper {
    /** The From address. */
    public String Sender = "";
    private String server, user, eventName;
    private int port;
    private boolean useSSL, startTLS, htmlBody;
    private String subject = "", body = "";
    private final List to = new List(), cc = new List();
    private final ArrayList<File> attachments = new ArrayList<>();

    /**
     * The password argument is dropped here, while B4A's SMTP object uses it to log in to the
     * server when sending.
     */
    public void Initialize(String server, int port, String user, String password, String eventName) {
        this.server = server;
        this.port = port;
        this.user = user;
        this.eventName = eventName.toLowerCase(Locale.ROOT);
        to.Initialize();
        cc.Initialize();
        attachments.clear();
    }

    public List getTo() {
        return to;
    }

    public List getCC() {
        return cc;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHtmlBody(boolean html) {
        this.htmlBody = html;
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setStartTLSMode(boolean startTLS) {
        this.startTLS = startTLS;
    }

    public void AddAttachment(String dir, String fileName) {
        attachments.add(new File(dir, fileName));
    }

    /**
     * Writes the message to the outbox and raises <event>_messagesent; returns the sender object the
     * event carries (what Wait For matches). The recipient and attachment lists are emptied.
     */
    public Object Send(final BA ba) {
        final Object sender = new Object();
        boolean ok;
        try {
            writeOutbox();
            ok = true;
        } catch (IOException e) {
            ba.setLastException(e);
            BA.LogError("SMTP: " + e);
            ok = false;
        }
        to.Clear();
        cc.Clear();
        attachments.clear();
        ba.raiseEventFromDifferentThread(sender, null, 0, eventName + "_messagesent", false, new Object[] {ok});
        return sender;
    }

    private void writeOutbox() throws IOException {
        File outbox = new File(BA.applicationContext.getFilesDir(), "outbox");
        long time = System.currentTimeMillis();
        File dir = new File(outbox, Long.toString(time));
        while (dir.exists()) {
            dir = new File(outbox, Long.toString(++time));
        }
        if (!dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        StringBuilder names = new StringBuilder();
        for (File a : attachments) {
            Files.copy(a.toPath(), new File(dir, a.getName()).toPath());
            names.append(names.length() > 0 ? ", " : "").append(a.getName());
        }
        String text = "Server: " + server + ":" + port + (useSSL ? " (SSL)" : "") + (startTLS ? " (STARTTLS)" : "")
                + "\nUser: " + user
                + "\nFrom: " + Sender
                + "\nTo: " + join(to)
                + "\nCC: " + join(cc)
                + "\nSubject: " + subject
                + "\nContent-Type: " + (htmlBody ? "text/html" : "text/plain")
                + "\nAttachments: " + names
                + "\n\n" + body + "\n";
        try (OutputStream out = new FileOutputStream(new File(dir, "message.txt"))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String join(List l) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < l.getSize(); i++) {
            sb.append(i > 0 ? "; " : "").append(l.Get(i));
        }
        return sb.toString();
    }
}
