/*
 * Has only setters and private fields, so the values cannot be read through its methods;
 * CourseDetailActivity.onGet receives one and acts only on the status code.
 */
package com.pririren.shituzaixian.ui.course.coursedetail;

/**
 * Buy-now pre-check result, copied by hand from ConfirmOrderDetailsModel.DataBean.
 */
public class ConfirmDetailModel {
    private int id;
    private String name;
    private int is_book;
    private int protocol_type;
    private String agreement;
    /**
     * Prices are kept as text, as in CourseModel.
     */
    private String price;
    private String group_price;
    /**
     * is_group and group_price mirror the CourseModel fields of the same names.
     */
    private int is_group;
    private String class_name;

    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setIs_book(int is_book) { this.is_book = is_book; }
    public void setProtocol_type(int protocol_type) { this.protocol_type = protocol_type; }
    public void setAgreement(String agreement) { this.agreement = agreement; }
    public void setPrice(String price) { this.price = price; }
    public void setGroup_price(String group_price) { this.group_price = group_price; }
    public void setIs_group(int is_group) { this.is_group = is_group; }
    public void setClass_name(String class_name) { this.class_name = class_name; }
}
