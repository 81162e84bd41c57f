/*
 * Holders for one question of a parsed exam paper, read through getters by the answer activity.
 * The activity uses exam_info's title and option list, exam_answer's answer_name and analysis,
 * user_answer, and the top-level exam_num. When these are read with Gson, field names act as the
 * JSON keys, so renaming a field changes which key it reads, and absent keys leave ints at 0 and
 * references null. Every type is Serializable, so an instance can be put into an Intent or Bundle
 * as a whole.
 */
package com.pririren.shituzaixian.ui.manmachine;

import java.io.Serializable;
import java.util.List;

/**
 * One question entry: the question body and options in exam_info, the answer key and analysis in
 * exam_answer, and what the user chose.
 */
public class ManEaminationAnswerBean implements Serializable {

    /**
     * Supplies the title line and, through its exam_answer list, the option rows.
     */
    private ExamInfoBean exam_info;
    /**
     * Uses the same key name as ExamInfoBean's exam_answer, but holds one object here against a
     * list there, so the two need different types.
     */
    private ExamAnswerBeanX exam_answer;
    /**
     * Letters of the user's choices; the activity marks option row i when this contains the i-th
     * letter of A..F, e.g. "BD" marks rows 1 and 3. It must be non-null for any question shown,
     * because contains is called on it.
     */
    private String user_answer;
    private int answer_rate;
    private int answer_time;
    private int exam_id;
    private String exam_real_id;
    /**
     * Total question count; the activity reads it from the first list item to decide when next is
     * hidden.
     */
    private int exam_num;
    private int num;
    private String user_answer_sort;

    public ExamInfoBean getExam_info() {
        return exam_info;
    }

    public void setExam_info(ExamInfoBean exam_info) {
        this.exam_info = exam_info;
    }

    public ExamAnswerBeanX getExam_answer() {
        return exam_answer;
    }

    public void setExam_answer(ExamAnswerBeanX exam_answer) {
        this.exam_answer = exam_answer;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public int getAnswer_rate() {
        return answer_rate;
    }

    public void setAnswer_rate(int answer_rate) {
        this.answer_rate = answer_rate;
    }

    public int getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
    }

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam_real_id() {
        return exam_real_id;
    }

    public void setExam_real_id(String exam_real_id) {
        this.exam_real_id = exam_real_id;
    }

    public int getExam_num() {
        return exam_num;
    }

    public void setExam_num(int exam_num) {
        this.exam_num = exam_num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUser_answer_sort() {
        return user_answer_sort;
    }

    public void setUser_answer_sort(String user_answer_sort) {
        this.user_answer_sort = user_answer_sort;
    }

    @Override
    public String toString() {
        // Nested beans print through their own toString, so logging one entry prints its whole
        // tree, options included.
        return "ManEaminationAnswerBean{" +
                "exam_info=" + exam_info +
                ", exam_answer=" + exam_answer +
                ", user_answer='" + user_answer + '\'' +
                ", answer_rate=" + answer_rate +
                ", answer_time=" + answer_time +
                ", exam_id=" + exam_id +
                ", exam_real_id='" + exam_real_id + '\'' +
                ", exam_num=" + exam_num +
                ", num=" + num +
                ", user_answer_sort='" + user_answer_sort + '\'' +
                '}';
    }


    /**
     * Answer data for one question; the activity shows answer_name as the correct answer and
     * analysis in the answer panel.
     */
    public static class ExamAnswerBeanX implements Serializable {

        private int type;
        private String right_key;
        private String analysis;
        private String source;
        private String answer_name;
        /**
         * A list here, while ExamInfoBean.knowledge_point is a single String, so the data for each
         * level must have the matching shape; with Gson, an array arriving for a String field
         * fails the parse.
         */
        private List<String> knowledge_point;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRight_key() {
            return right_key;
        }

        public void setRight_key(String right_key) {
            this.right_key = right_key;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAnswer_name() {
            return answer_name;
        }

        public void setAnswer_name(String answer_name) {
            this.answer_name = answer_name;
        }

        public List<String> getKnowledge_point() {
            return knowledge_point;
        }

        public void setKnowledge_point(List<String> knowledge_point) {
            this.knowledge_point = knowledge_point;
        }

        @Override
        public String toString() {
            return "ExamAnswerBeanX{" +
                    "type=" + type +
                    ", right_key='" + right_key + '\'' +
                    ", analysis='" + analysis + '\'' +
                    ", source='" + source + '\'' +
                    ", answer_name='" + answer_name + '\'' +
                    ", knowledge_point=" + knowledge_point +
                    '}';
        }
    }

    /**
     * The question body: its title, its paper, and its ordered option list.
     */
    public static class ExamInfoBean implements Serializable{

        private String exam_title;
        private int type;
        private String img_src;
        private String analysis;
        private String knowledge_point;
        private String source;
        private int is_collect;
        /**
         * Declared as a String here, while the activity receives the paper id as an int extra.
         */
        private String exam_paper_id;
        private int exam_id;
        private String type_name;
        private String exam_paper_name;
        /**
         * The activity takes its count from the outer exam_num, not from this one.
         */
        private int exam_num;
        private int num;
        /**
         * Options in display order; the row position picks the letter matched against user_answer,
         * and sort picks the printed label, so they agree only when sort runs 1, 2, 3 … in list
         * order.
         */
        private List<ExamAnswerBean> exam_answer;
        private List<String> real_answer;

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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<ExamAnswerBean> getExam_answer() {
            return exam_answer;
        }

        public void setExam_answer(List<ExamAnswerBean> exam_answer) {
            this.exam_answer = exam_answer;
        }

        public List<String> getReal_answer() {
            return real_answer;
        }

        public void setReal_answer(List<String> real_answer) {
            this.real_answer = real_answer;
        }

        @Override
        public String toString() {
            return "ExamInfoBean{" +
                    "exam_title='" + exam_title + '\'' +
                    ", type=" + type +
                    ", img_src='" + img_src + '\'' +
                    ", analysis='" + analysis + '\'' +
                    ", knowledge_point='" + knowledge_point + '\'' +
                    ", source='" + source + '\'' +
                    ", is_collect=" + is_collect +
                    ", exam_paper_id='" + exam_paper_id + '\'' +
                    ", exam_id=" + exam_id +
                    ", type_name='" + type_name + '\'' +
                    ", exam_paper_name='" + exam_paper_name + '\'' +
                    ", exam_num=" + exam_num +
                    ", num=" + num +
                    ", exam_answer=" + exam_answer +
                    ", real_answer=" + real_answer +
                    '}';
        }

        /**
         * One option row: title is the text shown next to the label, and sort 1..6 selects the
         * label A..F in the activity.
         */
        public static class ExamAnswerBean implements Serializable{

            private int id;
            private String title;
            private int sort;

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

            @Override
            public String toString() {
                return "ExamAnswerBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", sort=" + sort +
                        '}';
            }
        }
    }
}
