/*
 * Holds one photo entry: an int src, a path string and checked and edit flags, each with a plain
 * getter and setter and no further logic.
 */
package com.pririren.shituzaixian.ui.discover.release;

public class PhotoBean {
    int src;
    boolean isChecked;
    boolean isEdit;
    String path;

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
