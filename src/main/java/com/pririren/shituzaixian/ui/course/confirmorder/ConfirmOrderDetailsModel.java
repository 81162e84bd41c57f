/*
 * Holds a response envelope for order confirmation: an int status, an info message and a DataBean
 * of order details, each with a plain getter and setter. DataBean carries the id, name, booking
 * and agreement flags, the prices as strings and the buyer's prefilled real name, phone and ID
 * number. The activity's onGet reads getters with these same names from ConfirmOrderModel.
 */
package com.pririren.shituzaixian.ui.course.confirmorder;

public class ConfirmOrderDetailsModel {

    private int status;
    private String info;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * ConfirmOrderActivity treats an is_book of 1 on its model as the signal to show the
         * address area and demand an address before paying.
         */
        private int is_book;
        /**
         * The activity treats a protocol_type of 1 as the signal to show the agreement, require
         * its tick and prefill the buyer fields.
         */
        private int protocol_type;
        /**
         * Typed as Object, so it holds whatever value the response gives without any structure;
         * none of the shown code reads it.
         */
        private Object agreement;
        /**
         * The prices stay strings and are shown as given after "¥ " without numeric parsing, so
         * "99.00" stays "99.00".
         */
        private String price;
        private String group_price;
        /**
         * An int here, while the activity carries its own group flag as a string taken from the
         * intent.
         */
        private int is_group;
        private String class_name;
        /**
         * real_name, buy_mobile and id_number are the values the activity copies into its name,
         * phone and ID inputs when the agreement is shown.
         */
        private String real_name;
        private String buy_mobile;
        private String id_number;

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_book() {
            return is_book;
        }

        public void setIs_book(int is_book) {
            this.is_book = is_book;
        }

        public int getProtocol_type() {
            return protocol_type;
        }

        public void setProtocol_type(int protocol_type) {
            this.protocol_type = protocol_type;
        }

        public Object getAgreement() {
            return agreement;
        }

        public void setAgreement(Object agreement) {
            this.agreement = agreement;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getBuy_mobile() {
            return buy_mobile;
        }

        public void setBuy_mobile(String buy_mobile) {
            this.buy_mobile = buy_mobile;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
    }
}
