/*
 * Plain data holder for one exam entry, with a getter and a setter for each field.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

public class ExamModel {

    /**
     * String fields start as empty strings, so their getters return null only after a setter has
     * been given null.
     */
    private String id = "";
    private String name = "";
    private String difficulty = "";
    private String accomplish = "";
    private String count = "";
    private String exam_count = "";
    /**
     * Both int fields default to 0 until they are set.
     */
    private int exam_log = 0;

    private int is_yes;

    public int getIs_yes() {
        return is_yes;
    }

    public void setIs_yes(int is_yes) {
        this.is_yes = is_yes;
    }

    public String getExam_count() {
        return exam_count;
    }

    public void setExam_count(String exam_count) {
        this.exam_count = exam_count;
    }

    public int getExam_log() {
        return exam_log;
    }

    public void setExam_log(int exam_log) {
        this.exam_log = exam_log;
    }


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(String accomplish) {
        this.accomplish = accomplish;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

}
