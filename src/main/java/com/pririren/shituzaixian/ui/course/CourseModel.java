/*
 * Plain holder for one course parsed from JSON. Prices and times stay as the server's text; only
 * id, buy_number, is_group and status are numbers. CourseDetailActivity shows the start and end
 * joined as start-end, and one of the two prices after a ¥ sign.
 */
package com.pririren.shituzaixian.ui.course;

import java.util.List;

/**
 * One course of a list (on-demand or live); field names follow the JSON keys.
 */
public class CourseModel {
    private int id;
    private String name;
    private String start_time;
    private String end_time;
    /**
     * price and group_price are text, so no rounding happens; the activity shows group_price only
     * when it is opened with is_group "1".
     */
    private String price;
    private String group_price;
    private int buy_number;
    /**
     * 1 = the course also sells at a group price.
     */
    private int is_group;
    /**
     * 1 未开播, 2 已开播, 3 直播结束, 4 即将开播, 5 已开播.
     */
    private int status;
    /**
     * countdown has a setter but no getter.
     */
    private String countdown;
    /**
     * Null when the JSON has no teacher key; each entry is a TeacherBean with two text fields.
     */
    private List<TeacherBean> teacher;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStart_time() { return start_time; }
    public void setStart_time(String start_time) { this.start_time = start_time; }
    public String getEnd_time() { return end_time; }
    public void setEnd_time(String end_time) { this.end_time = end_time; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getGroup_price() { return group_price; }
    public void setGroup_price(String group_price) { this.group_price = group_price; }
    public int getBuy_number() { return buy_number; }
    public void setBuy_number(int buy_number) { this.buy_number = buy_number; }
    public int getIs_group() { return is_group; }
    public void setIs_group(int is_group) { this.is_group = is_group; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public void setCountdown(String countdown) { this.countdown = countdown; }
    public List<TeacherBean> getTeacher() { return teacher; }
    public void setTeacher(List<TeacherBean> teacher) { this.teacher = teacher; }

    /**
     * Static nested, so the JSON parser can create it without a CourseModel instance.
     */
    public static class TeacherBean {
        private String teacher_name;
        private String teacher_head;

        public String getTeacher_name() { return teacher_name; }
        public void setTeacher_name(String teacher_name) { this.teacher_name = teacher_name; }
        public String getTeacher_head() { return teacher_head; }
        public void setTeacher_head(String teacher_head) { this.teacher_head = teacher_head; }
    }
}
