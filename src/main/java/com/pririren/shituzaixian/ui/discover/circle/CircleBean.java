/*
 * Holds one circle post with its author, text, counters and media as plain fields, each with a
 * getter and setter and no checks. The type field tells which media field is meant: photo for a
 * picture post, video otherwise.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import java.util.List;

/**
 * One circle post; field names match the JSON keys. look_number, comment_count and create_time
 * are Strings because they go straight into setText.
 */
public class CircleBean {

    private String id;
    /**
     * is_dz and dz_number are separate fields, so setting one never updates the other; a caller
     * that changes one must keep the other in step itself.
     */
    private int is_dz;
    private int dz_number;
    private String head_pic;
    private String nick_name;
    private String create_time;
    private String content;
    /**
     * look_number and comment_count are texts, so nothing here adds to them; a caller that counts
     * must parse them first.
     */
    private String look_number;
    private String comment_count;
    /**
     * 1 is a picture post, any other value a video post.
     */
    private int type;
    /**
     * Nothing here ties photo or video to type; both may be set, or both null, whatever type
     * holds.
     */
    private List<String> photo;
    private String video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_dz() {
        return is_dz;
    }

    public void setIs_dz(int is_dz) {
        this.is_dz = is_dz;
    }

    public int getDz_number() {
        return dz_number;
    }

    public void setDz_number(int dz_number) {
        this.dz_number = dz_number;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLook_number() {
        return look_number;
    }

    public void setLook_number(String look_number) {
        this.look_number = look_number;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this post.
     */
    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
