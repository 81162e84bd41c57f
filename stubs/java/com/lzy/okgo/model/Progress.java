// Stand-in for OkGo 3 (not served): download progress (bytes so far, total bytes or -1, fraction 0..1).
package com.lzy.okgo.model;

public class Progress {
    public String url;
    public long currentSize;
    public long totalSize = -1;
    public float fraction;
}
