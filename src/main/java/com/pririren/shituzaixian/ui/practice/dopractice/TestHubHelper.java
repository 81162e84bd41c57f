/*
 * Holds the current practice session's question list and continue list in one process-wide
 * instance and saves the question list as JSON in the "test" preferences store. getQuestionList
 * reloads from that store when nothing is held, so questions saved by storeData come back after
 * the process is recreated. getExamId caches the paper id of the first question until
 * setQuestionList or storeData resets it. clearData empties the store but keeps the in-memory
 * lists.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.SPUtils;

public class TestHubHelper {
	private static final TestHubHelper INSTANCE = new TestHubHelper();

	private List<QuestionModel> questionList;
	private List<QuestionContinueModel> continueList;
	private String lastExamId = "";

	public static TestHubHelper get() {
		return INSTANCE;
	}

	public String getExamId() {
		// An empty cache means the id has not been read since the list last changed.
		if(TextUtils.isEmpty(lastExamId)) {
			try {
				// An empty list or missing exam info throws here, and the catch returns "" without
				// caching, so the next call tries again.
				String examId = "" + getQuestionList().get(0).getExam_info().getExam_paper_id();
				lastExamId = examId;
				return examId;
			} catch (Exception e) {
				return "";
			}
		}
		return lastExamId;
	}

	public List<QuestionModel> getQuestionList() {
		if(questionList == null) {
			recoveryData();
		}
		// recoveryData already swaps null for an empty list; this check is a second guard so
		// callers never get null.
		if(questionList == null) {
			questionList = new ArrayList<>();
		}
		return questionList;
	}

	/**
	 * recoveryData only restores questionList (and only when none is held), so after a restart
	 * this list always comes back empty.
	 */
	public List<QuestionContinueModel> getQuestionContinueList() {
		if(continueList == null) {
			getQuestionList();
		}
		if(continueList == null) {
			continueList = new ArrayList<>();
		}
		return continueList;
	}

	public void setQuestionList(List<QuestionModel> questionList) {
		this.questionList = questionList;
		// The cached exam id belongs to the old list, so it is reset for lazy recomputation.
		this.lastExamId = "";
	}

	public void setQuestionContinueList(List<QuestionContinueModel> continueList) {
		this.continueList = continueList;
	}

	public void storeData() {
		// With nothing held it returns without writing, so any list saved earlier stays in the
		// store.
		if(questionList == null) {
			return;
		}
		this.lastExamId = "";
		SPUtils sharePreferences = SPUtils.getInstance("test");
		sharePreferences.put("questionList", JSON.toJSONString(questionList));
	}

	public void recoveryData() {
		SPUtils sharePreferences = SPUtils.getInstance("test");
		String data = sharePreferences.getString("questionList");

		// A null parse result is replaced just below, so questionList is never null once this
		// method returns.
		questionList = JSON.parseArray(data, QuestionModel.class);
		if(questionList == null) {
			questionList = new ArrayList<>();
		}
	}

	public void clearData() {
		SPUtils sharePreferences = SPUtils.getInstance("test");
		// clear removes every key in the "test" store, not just questionList.
		sharePreferences.clear();
	}
}
