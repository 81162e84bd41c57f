package com.pririren.shituzaixian.ui.manmachine;

/**
 * The man-machine paper offered to the candidate; field names match the JSON keys.
 */
public class ManLoginBean {

    /**
     * Paper id, sent on as exam_paper_id.
     */
    private int id;
    /**
     * Exam length in minutes.
     */
    private int exam_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Minutes, so a millisecond countdown needs exam_time * 60000: 90 minutes is 5,400,000 ms.
     */
    public int getExam_time() {
        return exam_time;
    }

    public void setExam_time(int exam_time) {
        this.exam_time = exam_time;
    }

    @Override
    public String toString() {
        return "ManLoginBean{id=" + id + ", exam_time=" + exam_time + '}';
    }
}
