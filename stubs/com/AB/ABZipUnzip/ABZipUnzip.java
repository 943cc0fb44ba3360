// Stand-in for the third-party B4A library com.AB.ABZipUnzip, written from the app's callers:
// zips one file and unzips an archive into a folder, with java.util.zip.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ABZipUnzip {

    /**
     * Writes the zip archive zipPath holding the one file dir + fileName (the callers join the two
     * with or without a slash between them), stored under its plain file name.
     */
    public void ABZipfile(String dir, String fileName, String zipPath) throws IOException {
        File source = new File(dir, fileName);
        try (InputStream in = new FileInputStream(source);
                ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            zip.putNextEntry(new ZipEntry(source.getName()));
            copy(in, zip);
            zip.closeEntry();
        }
    }

    /** Extracts every entry of the archive zipPath under the folder destDir (sub-folders made). */
    public void ABUnzip(String zipPath, String destDir) throws IOException {
        File root = new File(destDir).getCanonicalFile();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName()).getCanonicalFile();
                if (!target.toPath().startsWith(root.toPath())) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(zip, out);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
