/*
 * Describes one wrongly answered question as fastjson reads and writes it through WrongHubHelper.
 * It holds the question and its options, the answer key with its explanation, and the user's own
 * answer, time and rate. The snake_case accessor names give the JSON key names. The analysis
 * fragment reads these objects from the shared list and sets the option select flags on them in
 * place.
 */
package com.pririren.shituzaixian.ui.practice.analysis;

import java.util.List;

public class WrongParsingModel {

    /**
     * Question text, image and options; when this is null the fragment shows its
     * incomplete-question message in the name field.
     */
    private ExamInfoBean exam_info;
    /**
     * The fragment reads right_key from here before it draws any option, so a null object here
     * also ends in the incomplete-question message.
     */
    private ExamAnswerBeanX exam_answer;
    /**
     * Shown unchanged after the correct answer name in the fragment's answer sentence.
     */
    private String user_answer;
    /**
     * Shown with a percent sign appended, so it holds the bare number: 75 shows as 75%.
     */
    private String answer_rate;
    /**
     * Shown followed by the seconds unit in the fragment.
     */
    private String answer_time;

    private String exam_real_id;

    private String exam_id;
    private String exam_num;
    /**
     * An int here, while ExamInfoBean keeps its own num as a String; the fragment's progress label
     * reads the ExamInfoBean one.
     */
    private int num;

    private String user_answer_sort;

    public String getUser_answer_sort() {
        return user_answer_sort;
    }

    public void setUser_answer_sort(String user_answer_sort) {
        this.user_answer_sort = user_answer_sort;
    }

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

    public String getAnswer_rate() {
        return answer_rate;
    }

    public void setAnswer_rate(String answer_rate) {
        this.answer_rate = answer_rate;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public String getExam_real_id() {
        return exam_real_id;
    }

    public void setExam_real_id(String exam_real_id) {
        this.exam_real_id = exam_real_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam_num() {
        return exam_num;
    }

    public void setExam_num(String exam_num) {
        this.exam_num = exam_num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Question content and its place in the paper; the fragment builds the progress label from num
     * and exam_num.
     */
    public static class ExamInfoBean {

        private String exam_id;
        private String exam_num;
        /**
         * A zero-based position that the fragment parses with Integer.parseInt, so a non-numeric
         * value sends it to the incomplete-question message; "4" with exam_num "10" shows 5/10.
         */
        private String num;
        private String type_name;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Stays 0 when the JSON has no is_collect key.
         */
        private int is_collect = 0;
        private String type;
        private String exam_paper_name;
        private String exam_paper_id;
        private String exam_title;
        /**
         * Empty by default, so a missing key still reads as empty; the fragment then hides the
         * image view and taps on it do nothing.
         */
        private String img_src = "";

        /**
         * Options in display order; the fragment letters each one by its position, not by its sort
         * value.
         */
        private List<ExamAnswerBean> exam_answer;

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public String getExam_title() {
            return exam_title;
        }

        public void setExam_title(String exam_title) {
            this.exam_title = exam_title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getExam_paper_id() {
            return exam_paper_id;
        }

        public void setExam_paper_id(String exam_paper_id) {
            this.exam_paper_id = exam_paper_id;
        }

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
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

        public String getExam_num() {
            return exam_num;
        }

        public void setExam_num(String exam_num) {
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

        public static class ExamAnswerBean {
            private String id;
            /**
             * Compared as a string with each right_key entry to decide whether this option is
             * correct.
             */
            private String sort;
            private String title;
            /**
             * False until the fragment finds this option in right_key; the flag is set on the
             * shared object, so the list WrongHubHelper stores keeps it.
             */
            private boolean select = false;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }
        }
    }

    /**
     * Answer key and explanation for the question.
     */
    public static class ExamAnswerBeanX {
        private String type;
        /**
         * Either one option sort value or several joined by commas, such as A,C; the fragment
         * splits on commas only when one is present.
         */
        private String right_key;
        private String analysis;
        /**
         * Shown three per row in the fragment; a null list makes the fragment show its data-error
         * toast after the other answer fields are already filled.
         */
        private List<String> knowledge_point;
        private String source;
        /**
         * Readable form of the correct answer, used in the fragment's answer sentence.
         */
        private String answer_name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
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

        public List<String> getKnowledge_point() {
            return knowledge_point;
        }

        public void setKnowledge_point(List<String> knowledge_point) {
            this.knowledge_point = knowledge_point;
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
    }
}
