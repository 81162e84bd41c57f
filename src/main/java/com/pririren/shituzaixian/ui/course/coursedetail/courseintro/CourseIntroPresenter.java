/*
 * Presenter for the intro tab. getCoursesInfo has an empty body, so calling it sends no request
 * and changes nothing.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseintro;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class CourseIntroPresenter extends BasePresenterImpl<CourseIntroContract.View> implements CourseIntroContract.Presenter {

    @Override
    public void getCoursesInfo(int type, String id) {

    }

}
