/*
 * Mirrors the order-detail reply: the order's number and price fields, the bought course as a
 * nested CourseCategoryBean, and the teachers as the course screen's TeacherBean list. Prices and
 * the discount are kept as the server's strings, so any sum or comparison means parsing them
 * first. Nothing here checks that total_price agrees with goods_price and discount.
 */
package com.pririren.shituzaixian.ui.mine.myorder.orderdetail;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

/**
 * One order with its course and teachers (getOrderInfo). Field names are the server's JSON keys.
 */
public class OrderDetailBean {
    private String order_sn;
    private String total_price;
    private String goods_price;
    private String discount;
    /**
     * A nested object that stays null until its setter runs, so a screen reading course fields
     * needs a null check first.
     */
    private CourseCategoryBean course_category;
    /**
     * Same element type as MyOrderModel's teacher list, so a change to TeacherBean affects both.
     */
    private List<CourseModel.TeacherBean> teacher;

    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getTotal_price() { return total_price; }
    public void setTotal_price(String total_price) { this.total_price = total_price; }
    public String getGoods_price() { return goods_price; }
    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
    public CourseCategoryBean getCourse_category() { return course_category; }
    public void setCourse_category(CourseCategoryBean course_category) { this.course_category = course_category; }
    public List<CourseModel.TeacherBean> getTeacher() { return teacher; }
    public void setTeacher(List<CourseModel.TeacherBean> teacher) { this.teacher = teacher; }

    /** The ordered course. */
    public static class CourseCategoryBean {
        /**
         * id is the course's only numeric field; countdown, the two times and buy_number stay text
         * exactly as received.
         */
        private int id;
        private String name;
        private String countdown;
        private String start_time;
        private String end_time;
        private String buy_number;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCountdown() { return countdown; }
        public void setCountdown(String countdown) { this.countdown = countdown; }
        public String getStart_time() { return start_time; }
        public void setStart_time(String start_time) { this.start_time = start_time; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
        public String getBuy_number() { return buy_number; }
        public void setBuy_number(String buy_number) { this.buy_number = buy_number; }
    }
}
