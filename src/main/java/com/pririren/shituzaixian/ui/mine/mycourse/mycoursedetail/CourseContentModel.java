/*
 * Holds one lesson of my course as plain fields with a getter and setter each; nothing is parsed,
 * checked or derived here.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.mycoursedetail;

/**
 * One lesson of my course (getMyCourseInfo). Field names are the server's JSON keys; count is the
 * course's total number of lessons and watch the watched percentage.
 */
public class CourseContentModel {
    private String id;
    private String course_name;
    private String teacher_name;
    private String teacher_head;
    private String time;
    /**
     * watch is a percentage kept as text, so a caller that draws a progress bar must parse it; for
     * example "45" parses to 45 out of 100.
     */
    private String watch;
    /**
     * score is an int, unlike most other fields, so a score that was never set reads as zero.
     */
    private int score;
    private String video;
    /**
     * video and videoId are separate fields; nothing here keeps them in agreement.
     */
    private String videoId;
    private String emchat_id;
    private String word_url;
    /**
     * count holds the course total, not this lesson's position, and it is text, so a caller must
     * parse it, for example "12" to 12, and handle null.
     */
    private String count;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCourse_name() { return course_name; }
    public void setCourse_name(String course_name) { this.course_name = course_name; }
    public String getTeacher_name() { return teacher_name; }
    public void setTeacher_name(String teacher_name) { this.teacher_name = teacher_name; }
    public String getTeacher_head() { return teacher_head; }
    public void setTeacher_head(String teacher_head) { this.teacher_head = teacher_head; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getWatch() { return watch; }
    public void setWatch(String watch) { this.watch = watch; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    public String getVideoId() { return videoId; }
    public void setVideoId(String videoId) { this.videoId = videoId; }
    public String getEmchat_id() { return emchat_id; }
    public void setEmchat_id(String emchat_id) { this.emchat_id = emchat_id; }
    public String getWord_url() { return word_url; }
    public void setWord_url(String word_url) { this.word_url = word_url; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
}
