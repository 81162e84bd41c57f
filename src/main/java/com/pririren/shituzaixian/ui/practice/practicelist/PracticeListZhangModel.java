/*
 * Holds the chapter reply as a data list of DataBean entries, each pairing an int id with a
 * chapter name, zname. data stays null until set, so a caller has to check it before looping.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import java.util.List;

/**
 * Reply of getExamZhang: the chapters (章) of a module.
 */
public class PracticeListZhangModel {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private int id;
        private String zname;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getZname() { return zname; }
        public void setZname(String zname) { this.zname = zname; }
    }
}
