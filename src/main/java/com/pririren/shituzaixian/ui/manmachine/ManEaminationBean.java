/*
 * Serializable data holder for one exam question. It carries text fields for the title, analysis,
 * knowledge point and source, along with type information, paper identifiers, numbering and a list
 * of answer options. The nested ExamAnswerBean describes one option and adds a select flag that
 * starts false. Fields use snake_case names and are exposed only through plain getters and
 * setters, with no validation.
 */
package com.pririren.shituzaixian.ui.manmachine;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance can travel in an Intent or Bundle. The nested option
 * class also implements Serializable, which the option list needs in order to serialize.
 */
public class ManEaminationBean implements Serializable {

    private String exam_title;
    private int type;
    private String img_src;
    private String analysis;
    private String knowledge_point;
    private String source;
    /**
     * exam_paper_id is held as a String here, while the activities pass exam_paper_id as an int,
     * so moving between them needs a conversion.
     */
    private String exam_paper_id;
    private int exam_id;
    private String type_name;
    private String exam_paper_name;
    private int exam_num;
    private String num;
    /**
     * Null until set. The getter returns this same list, so a change made through it, such as
     * calling setSelect on an option, shows up on this bean.
     */
    private List<ExamAnswerBean> exam_answer;





    public String getExam_title() {
        return exam_title;
    }

    public void setExam_title(String exam_title) {
        this.exam_title = exam_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getKnowledge_point() {
        return knowledge_point;
    }

    public void setKnowledge_point(String knowledge_point) {
        this.knowledge_point = knowledge_point;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(String exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getExam_paper_name() {
        return exam_paper_name;
    }

    public void setExam_paper_name(String exam_paper_name) {
        this.exam_paper_name = exam_paper_name;
    }

    public int getExam_num() {
        return exam_num;
    }

    public void setExam_num(int exam_num) {
        this.exam_num = exam_num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ExamAnswerBean> getExam_answer() {
        return exam_answer;
    }

    public void setExam_answer(List<ExamAnswerBean> exam_answer) {
        this.exam_answer = exam_answer;
    }

    /**
     * Builds a debug string of every field. exam_answer is expanded through each option's own
     * toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "ManEaminationBean{" +
                "exam_title='" + exam_title + '\'' +
                ", type=" + type +
                ", img_src='" + img_src + '\'' +
                ", analysis='" + analysis + '\'' +
                ", knowledge_point='" + knowledge_point + '\'' +
                ", source='" + source + '\'' +
                ", exam_paper_id='" + exam_paper_id + '\'' +
                ", exam_id=" + exam_id +
                ", type_name='" + type_name + '\'' +
                ", exam_paper_name='" + exam_paper_name + '\'' +
                ", exam_num=" + exam_num +
                ", num='" + num + '\'' +
                ", exam_answer=" + exam_answer +
                '}';
    }

    /**
     * One answer option of a question. It is static, so it can be created and serialized without
     * an enclosing ManEaminationBean instance.
     */
    public static class ExamAnswerBean implements Serializable{
        private int id;
        private String title;
        private int sort;
        /**
         * Starts false for every new option and changes only through setSelect.
         */
        private boolean select=false;


        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Includes select, so the printed form shows the option's current selection state along
         * with id, title and sort.
         */
        @Override
        public String toString() {
            return "ExamAnswerBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", sort=" + sort +
                    ", select=" + select +
                    '}';
        }
    }
}
