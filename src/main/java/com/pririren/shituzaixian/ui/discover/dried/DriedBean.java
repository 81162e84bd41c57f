/*
 * Holds one study-material item as plain fields with a getter and setter each, with no checks or
 * conversions. Its counters come in two kinds: browse_volume and comment_count are texts, while
 * click_count is an int.
 */
package com.pririren.shituzaixian.ui.discover.dried;

/**
 * One study-material item; field names match the JSON keys.
 */
public class DriedBean {

    private String id;
    private String title;
    /**
     * 1 shows the pinned badge.
     */
    private int is_top;
    private String introduction;
    private String picture;
    /**
     * Because browse_volume and comment_count are Strings, a caller that adds to them must parse
     * them and handle null or non-numeric text.
     */
    private String browse_volume;
    private String comment_count;
    /**
     * click_count is an int, so a value that was never set reads as zero rather than null.
     */
    private int click_count;
    /**
     * is_dz is a plain int flag kept apart from the counters; changing it updates no count here.
     */
    private int is_dz;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBrowse_volume() {
        return browse_volume;
    }

    public void setBrowse_volume(String browse_volume) {
        this.browse_volume = browse_volume;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public int getIs_dz() {
        return is_dz;
    }

    public void setIs_dz(int is_dz) {
        this.is_dz = is_dz;
    }
}
