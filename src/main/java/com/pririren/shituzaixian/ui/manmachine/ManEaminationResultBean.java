/*
 * Serializable record for one answer-sheet entry returned by getAnswerSheet. It holds the exam id,
 * the num value, exam_real_id as text, and is_answer as an int.
 */
package com.pririren.shituzaixian.ui.manmachine;

import java.io.Serializable;

public class ManEaminationResultBean implements Serializable {
    private int exam_id;
    private int num;
    private String exam_real_id;
    /**
     * Stored as an int rather than a boolean, so whatever number the response sends is kept as is.
     * It defaults to 0.
     */
    private int is_answer;





    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getExam_real_id() {
        return exam_real_id;
    }

    public void setExam_real_id(String exam_real_id) {
        this.exam_real_id = exam_real_id;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    /**
     * Prints all four fields and quotes exam_real_id, since it is the only text field.
     */
    @Override
    public String toString() {
        return "ManEaminationResultBean{" +
                "exam_id=" + exam_id +
                ", num=" + num +
                ", exam_real_id='" + exam_real_id + '\'' +
                ", is_answer=" + is_answer +
                '}';
    }
}
