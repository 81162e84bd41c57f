/*
 * Holds one course-plan session as plain fields with a getter and setter each. Nothing is checked,
 * so status and type keep whatever values are set.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseplan;

/**
 * One scheduled session of a course. status: 0-5 as in the list; type: 1/3 live, 2 meeting room.
 */
public class CoursePlanModel {
    private String id;
    /**
     * The schedule time is kept as text exactly as set; nothing here parses or formats it.
     */
    private String schedule_time;
    private String info;
    private int status;
    private int type;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSchedule_time() { return schedule_time; }
    public void setSchedule_time(String schedule_time) { this.schedule_time = schedule_time; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
