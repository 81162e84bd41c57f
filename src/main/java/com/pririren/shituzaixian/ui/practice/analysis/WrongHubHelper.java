/*
 * Keeps one shared list of wrong-question models for the whole process and saves it as a JSON
 * string under one key in the SPUtils store named "wrong". getQuestionList creates an empty list
 * on first use. storeData writes only when a list exists. recoveryData reads the list back and
 * uses an empty list when the parse gives null.
 */
package com.pririren.shituzaixian.ui.practice.analysis;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.SPUtils;

public class WrongHubHelper {
    private static final WrongHubHelper INSTANCE = new WrongHubHelper();
    private List<WrongParsingModel> questionList;

    public static WrongHubHelper get() {
        return INSTANCE;
    }

    public List<WrongParsingModel> getQuestionList() {
        if (questionList == null) {
            questionList = new ArrayList<>();
        }
        return questionList;
    }

    public void setQuestionList(List<WrongParsingModel> questionList) {
        this.questionList = questionList;
    }

    public void storeData() {
        if (questionList != null) {
            SPUtils.getInstance("wrong").put("wrongquestionList", JSON.toJSONString(questionList));
        }
    }

    public void recoveryData() {
        questionList = JSON.parseArray(SPUtils.getInstance("wrong").getString("wrongquestionList"), WrongParsingModel.class);
        if (questionList == null) {
            questionList = new ArrayList<>();
        }
    }

    /**
     * Wipes every key in the "wrong" store but leaves the in-memory list as it is, so a later
     * storeData writes it back.
     */
    public void clearData() {
        SPUtils.getInstance("wrong").clear();
    }
}
