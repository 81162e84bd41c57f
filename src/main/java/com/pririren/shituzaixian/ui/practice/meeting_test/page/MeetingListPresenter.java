/*
 * Adds nothing to BasePresenterImpl; the answer page has no presenter logic.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test.page;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MeetingListPresenter extends BasePresenterImpl<MeetingListContract.View> implements MeetingListContract.Presenter{

}
