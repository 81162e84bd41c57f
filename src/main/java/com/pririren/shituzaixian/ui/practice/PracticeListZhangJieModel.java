package com.pririren.shituzaixian.ui.practice;

import java.util.List;

/**
 * Reply of getExamZhangjie: the sections (节) of a chapter; exam_log 1 means the user has a record
 * to continue, exam_count/count are done/total questions.
 */
public class PracticeListZhangJieModel {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /**
     * One section. With exam_count 3 and count 10 the progress is 30%. count can be 0, so guard
     * any division by it.
     */
    public static class DataBean {
        private int id;
        private String name;
        /**
         * An int flag; 1 means a record exists to continue.
         */
        private int exam_log;
        private int exam_count;
        private int count;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getExam_log() { return exam_log; }
        public void setExam_log(int exam_log) { this.exam_log = exam_log; }
        public int getExam_count() { return exam_count; }
        public void setExam_count(int exam_count) { this.exam_count = exam_count; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
    }
}
