/*
 * Holds the report reply. The totals stay strings, which the activity puts straight into
 * TextViews. The per-tag rows reuse the test report's ExamTagInfoBean, so a change there changes
 * this report too.
 */
package com.pririren.shituzaixian.ui.practice.datareport;

import com.pririren.shituzaixian.ui.practice.testreport.TestReportModel;

import java.util.List;

/**
 * Data report of one category: questions answered, answered right and the rate, in total and per
 * knowledge tag.
 */
public class DataReportModel {

    private String name;
    private String count;
    private String answer_count;
    /**
     * Kept without a percent sign; DataReportActivity appends "%" when showing it.
     */
    private String answer_rate;
    private List<TestReportModel.ExamTagInfoBean> exam_tag_info;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getAnswer_count() { return answer_count; }
    public void setAnswer_count(String answer_count) { this.answer_count = answer_count; }
    public String getAnswer_rate() { return answer_rate; }
    public void setAnswer_rate(String answer_rate) { this.answer_rate = answer_rate; }
    public List<TestReportModel.ExamTagInfoBean> getExam_tag_info() { return exam_tag_info; }
    public void setExam_tag_info(List<TestReportModel.ExamTagInfoBean> exam_tag_info) { this.exam_tag_info = exam_tag_info; }
}
