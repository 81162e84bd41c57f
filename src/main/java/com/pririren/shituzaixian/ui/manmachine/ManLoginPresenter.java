/*
 * Fetches the robot dialogue for the man-machine login screen and hands it to the view passed to
 * the constructor. getrobotTalk posts with no parameters. On success the view gets flag 1, the
 * server's info text and the list parsed as ManLoginBean. On failure it gets flag 0, the info text
 * and a null list.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.content.Context;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;
import lnkj.lnlibrary.util.utilcode.LogUtils;

public class ManLoginPresenter extends BasePresenterImpl<ManLoginContract.View> implements ManLoginContract.Presenter {
    private Context context;
    /**
     * The callbacks below read this field, so the view passed to the constructor is the one that
     * receives the result; if it is null, the result is dropped.
     */
    private ManLoginContract.View mView;
    public ManLoginPresenter(Context context, ManLoginContract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void getrobotTalk() {
        Net.getInstance().post("https://exam-api.example//api/Exam/getrobotTalk", new String[]{}, new Object[]{},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView!=null){
                            mView.setrobotTalk(1,result.getInfo(),result.getList(ManLoginBean.class));
                            LogUtils.d("ManLoginBean",result.getList(ManLoginBean.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView!=null){
                            mView.setrobotTalk(0,result.getInfo(),null);
                        }
                    }
                });

    }
}
