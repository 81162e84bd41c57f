/*
 * Recursive helpers that size and empty a folder tree, plus string handling of file names.
 */
package lnkj.lnlibrary.util.utilcode;

import java.io.File;
import java.util.Locale;

public final class FileUtils {
    private FileUtils() {
    }

    /** Total size of the files under dir, e.g. "1.25MB"; "" when dir is not a folder. */
    public static String getDirSize(File dir) {
        if (dir == null || !dir.isDirectory()) return "";
        double size = length(dir);
        String[] units = {"B", "KB", "MB", "GB"};
        int u = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB, e.g. 1310720 bytes
        // gives 1280, then 1.25, shown as 1.25MB.
        while (size >= 1024 && u < units.length - 1) {
            size /= 1024;
            u++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[u]);
    }

    private static long length(File f) {
        // Anything that is not a folder adds its own length; a folder whose listFiles gives null
        // adds 0.
        if (!f.isDirectory()) return f.length();
        long sum = 0;
        File[] files = f.listFiles();
        if (files != null) for (File c : files) sum += length(c);
        return sum;
    }

    /** Deletes everything inside dir, keeping dir itself. */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null || !dir.isDirectory()) return false;
        boolean ok = true;
        File[] files = dir.listFiles();
        // Keeps deleting after a failure; the result is false if any entry could not be removed.
        if (files != null) for (File c : files) ok &= delete(c);
        return ok;
    }

    private static boolean delete(File f) {
        // A folder is emptied first because File.delete removes only empty folders.
        if (f.isDirectory()) deleteAllInDir(f);
        return f.delete();
    }

    /** "mp4" for "/a/b.mp4"; "" when the name has no extension. */
    public static String getFileExtension(String filePath) {
        if (filePath == null) return "";
        int dot = filePath.lastIndexOf('.');
        // A dot before the last separator belongs to a folder name, e.g. /a.b/c gives "".
        return dot < 0 || dot < filePath.lastIndexOf(File.separatorChar) ? "" : filePath.substring(dot + 1);
    }

    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }
}
