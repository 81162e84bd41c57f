/*
 * Fetches one page of courses by type and type id. It hands the parsed list to the view with code
 * 1, or a null list with code 0 on failure. Each callback is skipped when mView is null, so no
 * answer is delivered without an attached view.
 */
package com.pririren.shituzaixian.ui.course;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class CourseNewPresenter extends BasePresenterImpl<CourseNewContract.View> implements CourseNewContract.Presenter {
    @Override
    public void getCoursesList(final int typeId, String type, final int requestPage) {
        // Sends the page as "p", as the other course lists do; requestPage is passed back to the view.
        Net.getInstance().post("https://course-host.example//api/CourseCategory/getCoursesList",
                new String[]{
                        "type","type_id","p"
                },
                new Object[]{
                        type,typeId,requestPage
                },
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if(mView != null){
                            // requestPage is captured as final, so the reply reaches the view
                            // tagged with the page it was for, even if the fragment's page counter
                            // has moved since.
                            mView.onShowList(1,result.getInfo(),result.getList(CourseModel.class),requestPage);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if(mView != null){
                            // On failure the view gets code 0 and the server's info, which it
                            // shows as a toast.
                            mView.onShowList(0,result.getInfo(),null,requestPage);
                        }

                    }
                }
        );
    }
}
