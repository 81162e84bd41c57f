/*
 * Holds the mock-exam sign-up reply as plain fields with getters and setters and no logic. status
 * is an int that stays 0 until set, and 0 is the sign-up-open value listed above. An object whose
 * status was never set therefore reads as sign-up open, not as -1 for no exam.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

/**
 * Mock-exam sign-up info (getExamPracticeInfo). status: -1 no exam, 0 sign-up open, 1 not started,
 * 2 can start, 3 ended. practice_content is HTML.
 */
public class BaoMingInfo {

    private String id;
    private String name;
    private int count;
    private String exam_time;
    private String practice_content;
    private int status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getExam_time() { return exam_time; }
    public void setExam_time(String exam_time) { this.exam_time = exam_time; }
    public String getPractice_content() { return practice_content; }
    public void setPractice_content(String practice_content) { this.practice_content = practice_content; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
