package com.pririren.shituzaixian.ui.practice.practicelist;

/**
 * One banner image; path is the image address.
 */
public class BannerModel {

    /**
     * The only value kept for each banner; other keys of the entry are not bound.
     */
    private String path;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
