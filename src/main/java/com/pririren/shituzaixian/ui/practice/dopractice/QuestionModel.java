/*
 * Holds one question and its answers as plain nested beans with getters and setters and no logic
 * of its own. The outer object joins the question data in ExamInfoBean, two separate answer
 * holders (ExamAnswerBean and AnswerName1Bean), the letters the user gave, and an int display
 * flag. ExamInfoBean in turn holds the options as ExamAnswerBeanX entries, whose select flag is
 * the only value here meant to change on the device. Nothing is copied or checked: each getter
 * returns the stored reference, so a caller that edits the returned option list edits this
 * question's own options.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

import java.util.List;

/**
 * One question of a practice paper as the answer-list replies carry it. user_answer holds the
 * letters already given ("A,C"), "" or "未作答" when there is none.
 */
public class QuestionModel {

    private ExamInfoBean exam_info;
    /**
     * A single answer holder with one answer_name string. It is a different type from
     * exam_info.exam_answer, which is a list of ExamAnswerBeanX options, so the two must not be
     * mixed up.
     */
    private ExamAnswerBean exam_answer;
    /**
     * Carries its own answer_name and analysis, apart from ExamInfoBean.analysis. Code that shows
     * an analysis has to pick which of the two it reads.
     */
    private AnswerName1Bean answer_name1;
    /**
     * Stays null until set, besides the two empty forms named above, so a reader has to test for
     * null as well as "" and "未作答" before splitting the letters.
     */
    private String user_answer;
    /**
     * An int that is 0 until set; nothing here checks or limits its value.
     */
    private int is_analysis_show;

    public ExamInfoBean getExam_info() { return exam_info; }
    public void setExam_info(ExamInfoBean exam_info) { this.exam_info = exam_info; }
    public ExamAnswerBean getExam_answer() { return exam_answer; }
    public void setExam_answer(ExamAnswerBean exam_answer) { this.exam_answer = exam_answer; }
    public AnswerName1Bean getAnswer_name1() { return answer_name1; }
    public void setAnswer_name1(AnswerName1Bean answer_name1) { this.answer_name1 = answer_name1; }
    public String getUser_answer() { return user_answer; }
    public void setUser_answer(String user_answer) { this.user_answer = user_answer; }
    public int getIs_analysis_show() { return is_analysis_show; }
    public void setIs_analysis_show(int is_analysis_show) { this.is_analysis_show = is_analysis_show; }

    /**
     * The question itself: paper ids and name, title, type, position, image, analysis, collect
     * flag and option list.
     */
    public static class ExamInfoBean {
        private String exam_id;
        private String exam_paper_id;
        private String exam_paper_name;
        private String exam_title;
        private String type_name;
        /**
         * 3 is the multiple-choice type.
         */
        private int type;
        /**
         * Zero-based index of the question in its paper, as a number string.
         */
        private String num;
        private String exam_num;
        private String img_src;
        private String analysis;
        private int is_collect;
        /**
         * Options in the order given. Each entry's select starts false, so a freshly built list
         * has no option marked.
         */
        private List<ExamAnswerBeanX> exam_answer;

        public String getExam_id() { return exam_id; }
        public void setExam_id(String exam_id) { this.exam_id = exam_id; }
        public String getExam_paper_id() { return exam_paper_id; }
        public void setExam_paper_id(String exam_paper_id) { this.exam_paper_id = exam_paper_id; }
        public String getExam_paper_name() { return exam_paper_name; }
        public void setExam_paper_name(String exam_paper_name) { this.exam_paper_name = exam_paper_name; }
        public String getExam_title() { return exam_title; }
        public void setExam_title(String exam_title) { this.exam_title = exam_title; }
        public String getType_name() { return type_name; }
        public void setType_name(String type_name) { this.type_name = type_name; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getNum() { return num; }
        public void setNum(String num) { this.num = num; }
        public String getExam_num() { return exam_num; }
        public void setExam_num(String exam_num) { this.exam_num = exam_num; }
        public String getImg_src() { return img_src; }
        public void setImg_src(String img_src) { this.img_src = img_src; }
        public String getAnalysis() { return analysis; }
        public void setAnalysis(String analysis) { this.analysis = analysis; }
        public int getIs_collect() { return is_collect; }
        public void setIs_collect(int is_collect) { this.is_collect = is_collect; }
        public List<ExamAnswerBeanX> getExam_answer() { return exam_answer; }
        public void setExam_answer(List<ExamAnswerBeanX> exam_answer) { this.exam_answer = exam_answer; }

        /**
         * One option. select is the local choice, kept when the list is stored.
         */
        public static class ExamAnswerBeanX {
            private String sort;
            private String title;
            /**
             * Starts false; setSelect is the only way this class changes it.
             */
            private boolean select = false;

            public String getSort() { return sort; }
            public void setSort(String sort) { this.sort = sort; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
        }
    }

    public static class ExamAnswerBean {
        private String answer_name;

        public String getAnswer_name() { return answer_name; }
        public void setAnswer_name(String answer_name) { this.answer_name = answer_name; }
    }

    public static class AnswerName1Bean {
        private String answer_name;
        private String analysis;

        public String getAnswer_name() { return answer_name; }
        public void setAnswer_name(String answer_name) { this.answer_name = answer_name; }
        public String getAnalysis() { return analysis; }
        public void setAnalysis(String analysis) { this.analysis = analysis; }
    }
}
