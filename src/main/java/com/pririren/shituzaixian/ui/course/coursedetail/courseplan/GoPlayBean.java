/*
 * Plain holder for the emchat_id and video strings, with one getter and one setter for each.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseplan;

public class GoPlayBean {
    private String emchat_id;
    private String video;

    public String getEmchat_id() {
        return emchat_id;
    }

    public void setEmchat_id(String emchat_id) {
        this.emchat_id = emchat_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
