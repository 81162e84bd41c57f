/*
 * Holds one answered question as it is read back from storage and shown on the answer page. The
 * outer object carries the user's answer, time and rate, ExamInfoBean carries the question text,
 * image, progress numbers and options, and ExamAnswerBeanX carries the correct key, answer label,
 * analysis, source and knowledge points. The answer page reads exam_info first and exam_answer
 * afterwards, each inside its own try block, so a missing nested object blanks only part of the
 * page. fastjson reads and writes these getter and setter pairs when MeettestHubHelper stores or
 * restores the list, so renaming a pair changes the stored key.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test;

import java.util.List;

public class MeetingtestParsingModel {

    private String user_answer_sort;
    private int num;
    /**
     * Correct-answer details. If this is null, the page still shows the question and options, but
     * leaves the options unmarked and shows the 数据结构异常 toast for the lower block.
     */
    private ExamAnswerBeanX exam_answer;
    /**
     * Question content. A null here sends the whole display to the answer page's outer catch,
     * which sets the name text to 题目信息不完整!.
     */
    private ExamInfoBean exam_info;
    /**
     * Shown unchanged after 你的答案是 in the answer sentence, beside ExamAnswerBeanX's answer_name.
     */
    private String user_answer;
    /**
     * Shown with a percent sign appended, so "75" appears as 75%.
     */
    private String answer_rate;
    /**
     * Shown with 秒 appended, so "12" appears as 12秒.
     */
    private String answer_time;


    private String exam_real_id;
    private String exam_id;
    private String exam_num;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Answer key and explanation for the question, as opposed to ExamInfoBean.ExamAnswerBean,
     * which is one option.
     */
    public static class ExamAnswerBeanX {

        private String type;
        /**
         * Compared with each option's sort value. A single value marks the option whose sort
         * equals it, and a comma-separated value such as "1,3" marks every option whose sort is 1
         * or 3.
         */
        private String right_key;
        /**
         * Rendered through Html.fromHtml, so markup in it is shown formatted rather than as raw
         * tags.
         */
        private String analysis;
        private String source;
        private String answer_name;
        /**
         * Shown as a three-column grid of tags. A null list makes the lower block fail at addAll,
         * after the other answer texts are already set.
         */
        private List<String> knowledge_point;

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

    /**
     * Question content and the option list that the answer page draws.
     */
    public static class ExamInfoBean {

        private String type;
        private String type_name;
        private String exam_paper_id;
        private String exam_title;
        /**
         * Total question count, shown after the slash in the progress text.
         */
        private String exam_num;
        /**
         * Zero-based position held as a string. The progress text parses it and adds one, so num
         * "4" with exam_num "10" shows 5/10, and a non-numeric value sends the whole page to the
         * error text.
         */
        private String num;

        /**
         * Starts empty, so an object whose image is never set hides the image view. A non-empty
         * value is also the URL opened full-size on tap.
         */
        private String img_src = "";

        private int is_collect = 0;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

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

        private String exam_id;


        private String exam_paper_name;//试卷名字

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

        /**
         * Options in display order. The answer page labels them by row position and sets select on
         * the ones matching the right key, changing these same objects inside the shared list.
         */
        private List<ExamAnswerBean> exam_answer;

        public List<ExamAnswerBean> getExam_answer() {
            return exam_answer;
        }

        public void setExam_answer(List<ExamAnswerBean> exam_answer) {
            this.exam_answer = exam_answer;
        }

        public static class ExamAnswerBean {

            private String id;
            private String title;
            /**
             * Value that right_key is matched against; the row's letter label does not come from
             * it.
             */
            private String sort;

            /**
             * True marks a correct option, which is drawn checked with light text. It starts
             * false, and the answer page only ever sets it to true.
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

    public String getUser_answer_sort() {
        return user_answer_sort;
    }

    public void setUser_answer_sort(String user_answer_sort) {
        this.user_answer_sort = user_answer_sort;
    }
}
