/*
 * Holds a finished practice's report: the paper id, name and score count, per-tag statistics in
 * ExamTagInfoBean and per-question outcomes in ExamAnswerBean.
 */
package com.pririren.shituzaixian.ui.practice.testreport;

import java.util.List;

/**
 * Practice report: the score, one row per knowledge tag and one entry per answered question.
 */
public class TestReportModel {

    private String exam_real_id;
    private String name;
    /**
     * Numbers are kept as strings here, as in the tag rows below, so any arithmetic needs parsing
     * first.
     */
    private String count;
    /**
     * Either list stays null when never set; callers iterating it must check.
     */
    private List<ExamTagInfoBean> exam_tag_info;
    private List<ExamAnswerBean> exam_answer;

    public String getExam_real_id() { return exam_real_id; }
    public void setExam_real_id(String exam_real_id) { this.exam_real_id = exam_real_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public List<ExamTagInfoBean> getExam_tag_info() { return exam_tag_info; }
    public void setExam_tag_info(List<ExamTagInfoBean> exam_tag_info) { this.exam_tag_info = exam_tag_info; }
    public List<ExamAnswerBean> getExam_answer() { return exam_answer; }
    public void setExam_answer(List<ExamAnswerBean> exam_answer) { this.exam_answer = exam_answer; }

    public static class ExamTagInfoBean {
        private String name;
        private String count;
        private String answer_count;
        /**
         * The rate arrives ready-made as a string and is not derived from count and answer_count
         * in this class.
         */
        private String answer_rate;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getAnswer_count() { return answer_count; }
        public void setAnswer_count(String answer_count) { this.answer_count = answer_count; }
        public String getAnswer_rate() { return answer_rate; }
        public void setAnswer_rate(String answer_rate) { this.answer_rate = answer_rate; }
    }

    /**
     * status: 1 right, -1 not answered, anything else wrong; num is the number shown.
     */
    public static class ExamAnswerBean {
        /**
         * An int defaulting to 0, so a bean whose status was never set counts as wrong, not as
         * unanswered.
         */
        private int status;
        private int num;

        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
    }
}
