/*
 * Holds one session's playback data: agora_id and emchat_id for the live or meeting rooms,
 * videoId, and video, the address played full screen. Each field starts as an empty string, so a
 * field that is never set reads as empty rather than null. The TextUtils.isEmpty checks in
 * CoursePlanFragment treat empty and null alike.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseplan;

class VideoModel {
    String agora_id = "";
    String emchat_id = "";
    String videoId = "";
    String video = "";

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getAgora_id() {
        return agora_id;
    }

    public void setAgora_id(String agora_id) {
        this.agora_id = agora_id;
    }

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
