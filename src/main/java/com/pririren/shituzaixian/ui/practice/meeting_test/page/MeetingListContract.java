/*
 * Declares the empty view and presenter interfaces that tie the answer page to its presenter.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test.page;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<MeetingListContract.View> {

    }
}
