/*
 * Holds one entry of the class schedule as plain fields with a getter and setter each; nothing is
 * checked or converted.
 */
package com.pririren.shituzaixian.ui.mine;

/**
 * One entry of my current class schedule (getMyClassSchedule). Field names are the server's JSON
 * keys; start_time and end_time are in seconds.
 */
public class MycourseInfoMode {
    private String id;
    private String course_category_id;
    private String course_name;
    /**
     * Times are in seconds, while java.util.Date and System.currentTimeMillis use milliseconds, so
     * multiply by 1000 first; for example 1,600,000,000 seconds becomes 1,600,000,000,000 ms.
     * Because the fields are long, that product stays clear of int overflow.
     */
    private long start_time;
    private long end_time;
    private int status;
    /**
     * status and type are ints, so either reads as zero when it was never set.
     */
    private int type;
    private String video;
    /**
     * agora_id and emchat_id are kept as opaque Strings; nothing here checks that they are set.
     */
    private String agora_id;
    private String emchat_id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCourse_category_id() { return course_category_id; }
    public void setCourse_category_id(String course_category_id) { this.course_category_id = course_category_id; }
    public String getCourse_name() { return course_name; }
    public void setCourse_name(String course_name) { this.course_name = course_name; }
    public long getStart_time() { return start_time; }
    public void setStart_time(long start_time) { this.start_time = start_time; }
    public long getEnd_time() { return end_time; }
    public void setEnd_time(long end_time) { this.end_time = end_time; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    public String getAgora_id() { return agora_id; }
    public void setAgora_id(String agora_id) { this.agora_id = agora_id; }
    public String getEmchat_id() { return emchat_id; }
    public void setEmchat_id(String emchat_id) { this.emchat_id = emchat_id; }
}
