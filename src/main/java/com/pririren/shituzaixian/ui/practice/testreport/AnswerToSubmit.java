package com.pririren.shituzaixian.ui.practice.testreport;

/**
 * One answer of a submitted paper; answer joins the sort values of the chosen options with ",".
 */
public class AnswerToSubmit {

    private String exam_id;
    private String sort;
    private String type;
    /**
     * Example: choosing the options with sort 1 and 3 gives "1,3".
     */
    private String answer;

    public String getExam_id() { return exam_id; }
    public void setExam_id(String exam_id) { this.exam_id = exam_id; }
    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
}
