/*
 * Copies an input stream into a file through an 8 KB buffer, creating missing parent folders
 * first.
 */
package lnkj.lnlibrary.util.utilcode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileIOUtils {
    private FileIOUtils() {
    }

    /** Copies the stream into the file (creating its folder) and closes the stream; false on failure. */
    public static boolean writeFileFromIS(String filePath, InputStream is) {
        if (filePath == null || is == null) return false;
        File file = new File(filePath);
        // The mkdirs result is not checked; if the folder is still missing, opening the output
        // fails and the method returns false.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        // Listing the passed stream here closes it on every path, including when opening the
        // output file fails.
        try (InputStream in = is; OutputStream os = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
