/*
 * Holds an article's browse count, comment count, like count and current-user like flag, converted
 * from the getInfoMessage reply in DiscoverDetailPresenter.
 */
package com.pririren.shituzaixian.ui.discover.discoverdetail;

public class MessageInfoBean {

    /**
     * browse_volume and comment_count are Strings, while click_count and is_dz are ints, so
     * callers must treat the two groups differently.
     */
    private String browse_volume;
    private int click_count;
    private String comment_count;
    private int is_dz;

    public int getIs_dz() {
        return is_dz;
    }

    public void setIs_dz(int is_dz) {
        this.is_dz = is_dz;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getBrowse_volume() {
        return browse_volume;
    }

    public void setBrowse_volume(String browse_volume) {
        this.browse_volume = browse_volume;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }
}
