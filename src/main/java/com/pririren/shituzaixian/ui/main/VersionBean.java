package com.pririren.shituzaixian.ui.main;

/**
 * The latest released version from getVersion; field names match the JSON keys.
 */
public class VersionBean {

    /**
     * Text, so compare it numerically: as strings "10" sorts before "9".
     */
    private String versionCode;
    private String downurl;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }
}
