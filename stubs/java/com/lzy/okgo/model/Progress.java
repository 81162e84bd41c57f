// Stand-in for OkGo 3 (not served): download progress.
package com.lzy.okgo.model;

/**
 * Empty in this stub; the library's Progress carries the sizes and fraction.
 */
public class Progress {
}
