/*
 * Carries one teacher's name, major, score, HTML content and head picture as plain String fields
 * with getters and setters; no value is checked or converted.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.teacherintro;

/**
 * One teacher of a course; score is a number as text (out of 10), content is HTML.
 */
public class TeacherIntroModel {
    private String teacher_name;
    private String major;
    /**
     * Score stays text here, so a caller that needs the number must parse it and handle a null or
     * non-numeric value itself.
     */
    private String score;
    private String content;
    private String teacher_head;

    public String getTeacher_name() { return teacher_name; }
    public void setTeacher_name(String teacher_name) { this.teacher_name = teacher_name; }
    public String getMajor() { return major; }
    public void setMajor(String major) { this.major = major; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTeacher_head() { return teacher_head; }
    public void setTeacher_head(String teacher_head) { this.teacher_head = teacher_head; }
}
