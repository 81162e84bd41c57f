/*
 * Keeps one process-wide list of answered questions through a single shared instance, and copies
 * it to and from the "wrong" preferences file as a JSON string. Pages read the list by index, so
 * it must be set or restored before they draw.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.SPUtils;

/**
 * 保存一份错题记录
 * 1.临时存一份入列表
 * 2.存入预设(序列化)
 * 3.恢复预设(反序列化)
 */

public class MeettestHubHelper {

    /**
     * Null until it is first set, read or restored.
     */
    private List<MeetingtestParsingModel> questionList;


    private static final MeettestHubHelper INSTANCE = new MeettestHubHelper();

    public static MeettestHubHelper get() {
        return INSTANCE;
    }

    //无存档则返回空列表
    public List<MeetingtestParsingModel> getQuestionList() {
        if (null == questionList)
            questionList = new ArrayList<>();
        return questionList;
    }

    //新作答则直接覆盖
    public void setQuestionList(List<MeetingtestParsingModel> questionList) {
        this.questionList = questionList;
    }

    //存入预设
    public void storeData() {
        if (null == questionList) return;
        SPUtils.getInstance("wrong").put("wrongquestionList", JSON.toJSONString(questionList));
    }

    //恢复预设
    public void recoveryData() {
        questionList = JSON.parseArray(SPUtils.getInstance("wrong").getString("wrongquestionList"), MeetingtestParsingModel.class);
        if (null == questionList)
            questionList = new ArrayList<>();
    }

    //清除预设
    public void clearData() {
        // Empties the whole preferences file but leaves the in-memory list as it is.
        SPUtils.getInstance("wrong").clear();
    }

}
