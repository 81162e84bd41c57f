package com.pririren.shituzaixian.ui.discover.discoverdetail;

/**
 * One comment under a discover item; field names match the JSON keys.
 */
public class DiscoverDetailModel {

    /**
     * An int here, unlike the String ids of CircleBean and DriedBean.
     */
    private int id;
    private String content;
    /**
     * Avatar URL of the commenter.
     */
    private String thumb_img;
    /**
     * Shown as sent; no fallback name is set in this bean.
     */
    private String nick_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
