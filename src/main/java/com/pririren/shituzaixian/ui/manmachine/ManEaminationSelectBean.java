package com.pririren.shituzaixian.ui.manmachine;

/**
 * One cell of the exam's answer-sheet grid; built locally, not parsed from JSON. sort is the
 * question's 0-based position, sent with the answers as AnswerToSubmit.sort.
 */
public class ManEaminationSelectBean {

    /**
     * 1-based number shown in the cell.
     */
    private int value;
    /**
     * True once the question has an answer.
     */
    private boolean select;
    private boolean right;
    private String exam_id;
    private String type;
    private String sort;
    private String answer;

    /**
     * value and sort name the same question: the third one has sort "2" and shows 3.
     */
    public ManEaminationSelectBean(int value, boolean select, boolean right, String exam_id, String type, String sort, String answer) {
        this.value = value;
        this.select = select;
        this.right = right;
        this.exam_id = exam_id;
        this.type = type;
        this.sort = sort;
        this.answer = answer;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Set once the question gets an answer, so the grid cell can show it as done.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getExam_id() {
        return exam_id;
    }

    /**
     * Text, because it is sent in that form with the answers.
     */
    public String getSort() {
        return sort;
    }

    @Override
    public String toString() {
        return "ManEaminationSelectBean{value=" + value + ", select=" + select + ", right=" + right + ", exam_id='" + exam_id
                + "', type='" + type + "', sort='" + sort + "', answer='" + answer + "'}";
    }
}
