package com.pririren.shituzaixian.ui.practice.myhistory;

/**
 * Row of the practice history list (getHistoryExamPaper); id is the exam log id.
 */
public class MyHistoryModel {
    /**
     * This is the exam log id, not the paper id. The paper it belongs to is exam_paper_id.
     */
    private String id;
    private String exam_paper_id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(String exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
