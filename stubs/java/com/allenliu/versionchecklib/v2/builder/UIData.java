// Stand-in for versionchecklib 2.x (not served): what the update prompt shows and where the new version is.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    String title, content, downloadUrl;

    public static UIData create() { return new UIData(); }

    public UIData setTitle(String title) { this.title = title; return this; }
    public UIData setContent(String content) { this.content = content; return this; }
    public UIData setDownloadUrl(String url) { downloadUrl = url; return this; }
}
