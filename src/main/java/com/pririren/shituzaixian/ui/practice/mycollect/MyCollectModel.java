/*
 * Holds one collected exam entry as parsed from the list reply by `getList(MyCollectModel.class)`.
 * All three fields are Strings, including `count`, which the activity concatenates into row text,
 * and `exam_paper_id`, which it passes on when a row is opened.
 */
package com.pririren.shituzaixian.ui.practice.mycollect;

class MyCollectModel {
    private String exam_paper_id;
    private String exam_name;
    private String count;

    public String getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(String exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
