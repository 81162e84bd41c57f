/*
 * Holds the paper-list reply as a data list of DataBean entries, with plain getters and setters
 * and no logic. Each entry carries an int id, a name, a difficulty string and three ints: count,
 * exam_count and exam_log. Each of these ints starts at 0 until set.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import java.util.List;

/**
 * Reply of getLittleExamList: the papers of a module.
 */
public class PracticeNewModel {

    /**
     * Stays null until set; HotelUtils.isEmpty covers both the null and the empty case before the
     * list is used.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private int id;
        private String name;
        private String difficulty;
        private int count;
        private int exam_count;
        private int exam_log;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDifficulty() { return difficulty; }
        public void setDifficulty(String difficulty) { this.difficulty = difficulty; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public int getExam_count() { return exam_count; }
        public void setExam_count(int exam_count) { this.exam_count = exam_count; }
        public int getExam_log() { return exam_log; }
        public void setExam_log(int exam_log) { this.exam_log = exam_log; }
    }
}
