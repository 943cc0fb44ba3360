// Stand-in for the third-party B4A library simplysoftware.base64image, written from the app's
// callers: the app reads a file (a zip) as Base64 text to send it inside a SOAP request.
package simplysoftware.base64image;

import android.util.Base64;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class base64image {

    public String _initialize(BA ba) {
        return "";
    }

    /** The bytes of the file dir/fileName as Base64 text, on one line. */
    public String _encodefromimage(String dir, String fileName) throws IOException {
        byte[] data = Files.readAllBytes(new File(dir, fileName).toPath());
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
