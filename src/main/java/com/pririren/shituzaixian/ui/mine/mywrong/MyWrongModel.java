/*
 * Holds one record parsed from the list response: the exam paper id used to open the analysis
 * screen, and the wrong count and exam name shown in its row.
 */
package com.pririren.shituzaixian.ui.mine.mywrong;

class MyWrongModel{
    private int exam_paper_id;
    private int wrong;
    private String exam_name;

    public int getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(int exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }
}
