/*
 * Holds one order row as the server's JSON delivers it, with a getter and setter per key and no
 * logic of its own, so every conversion of price text, status codes or time strings happens in
 * whoever reads it. Its teacher list reuses the course screen's TeacherBean, so a change to that
 * bean's fields changes what order rows carry.
 */
package com.pririren.shituzaixian.ui.mine.myorder;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

/**
 * One order of the order list (getOrderList). Field names are the server's JSON keys.
 */
public class MyOrderModel {
    private String id;
    private String name;
    private String order_sn;
    /**
     * total_price stays the server's string; parsing it for arithmetic is left to the reader.
     */
    private String total_price;
    /**
     * order_status and logistics are numeric codes whose meanings this class does not define;
     * unless set they stay at the Java default 0.
     */
    private int order_status;
    private int logistics;
    private String start_time;
    private String end_time;
    /**
     * Null until the setter runs, so readers check before iterating.
     */
    private List<CourseModel.TeacherBean> teacher;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getTotal_price() { return total_price; }
    public void setTotal_price(String total_price) { this.total_price = total_price; }
    public int getOrder_status() { return order_status; }
    public void setOrder_status(int order_status) { this.order_status = order_status; }
    public int getLogistics() { return logistics; }
    public void setLogistics(int logistics) { this.logistics = logistics; }
    public String getStart_time() { return start_time; }
    public void setStart_time(String start_time) { this.start_time = start_time; }
    public String getEnd_time() { return end_time; }
    public void setEnd_time(String end_time) { this.end_time = end_time; }
    public List<CourseModel.TeacherBean> getTeacher() { return teacher; }
    public void setTeacher(List<CourseModel.TeacherBean> teacher) { this.teacher = teacher; }
}
