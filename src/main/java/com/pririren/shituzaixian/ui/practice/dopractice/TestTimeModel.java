/*
 * Holds the data that DoPracticePresenter parses from the getAnswerTime response and passes to the
 * view: two counts kept as strings and the remaining time as a long.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

class TestTimeModel {

	private String exam_num;
	private String exam_answer_num;
	private long remaining_time;

	public String getExam_num() {
		return exam_num;
	}

	public void setExam_num(String exam_num) {
		this.exam_num = exam_num;
	}

	public String getExam_answer_num() {
		return exam_answer_num;
	}

	public void setExam_answer_num(String exam_answer_num) {
		this.exam_answer_num = exam_answer_num;
	}

	public long getRemaining_time() {
		return remaining_time;
	}

	public void setRemaining_time(int remaining_time) {
		this.remaining_time = remaining_time;
	}
}
