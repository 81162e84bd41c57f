// Stand-in for PictureSelector 2.x (not served): one picked file (local path, and a compressed copy if one was made).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    /**
     * No setters here, so getCompressPath stays null and isCompressed false; the library sets both
     * when it compresses.
     */
    private String path, compressPath;
    private boolean compressed;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getCompressPath() { return compressPath; }
    public boolean isCompressed() { return compressed; }
}
