/*
 * Defines the contract between the source-material screen and its presenter. The screen asks for
 * an exam paper's answer list by id, and the result comes back through one callback carrying a
 * status code, a message and the parsed list.
 */
package com.pririren.shituzaixian.ui.meeting.source_material;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class Source_materialContact {

    /**
     * 主要完成视图和逻辑间的调用
     */
    interface Presenter extends BasePresenter<View> {
        //联网请求数据
        void getAnswerList(String exam_paper_id);
    }

    /**
     * 主要完成逻辑与用户的交互
     */
    interface View extends BaseView {
        //获取答案列表结果返回
        public void onGetQuestionList(int code, String info, List<QuestionModel> model);
    }
}
