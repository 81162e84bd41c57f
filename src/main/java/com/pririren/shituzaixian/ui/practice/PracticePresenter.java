/*
 * Requests the practice screen's exercise categories and the user's VIP status through the shared
 * Net client and hands each result to the attached view. Success carries code 1 with the parsed
 * list or VipModel, and failure carries code 0 with null. Both callbacks skip the view when mView
 * is null.
 */
package com.pririren.shituzaixian.ui.practice;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.PraticeModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;
import lnkj.lnlibrary.util.utilcode.LogUtils;

public class PracticePresenter extends BasePresenterImpl<PracticeContract.View>
		implements PracticeContract.Presenter {
    //获取习题页面头部
    @Override
    public void getPraticeList(String uid){
        // The user id goes out as field "uid". The response is logged and then parsed as a list of
        // PraticeModel for onShowList.
        Net.getInstance().post("https://app.example//api/Exam/toplist", new String[]{"uid"},
                new Object[]{uid}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        LogUtils.d("获取到的头部", result.toString());
                        if (mView != null)
                            mView.onShowList(1, result.getInfo(), result.getList(PraticeModel.class));
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) mView.onShowList(0, result.getInfo(), null);
                    }
                });
    }

    //请求是否是Vip
    @Override
    public void getIsVip() {
        // Posts with empty field arrays, so the request carries no parameters of its own. The info
        // text passed on is the fixed string "vip", not the server's text.
        Net.getInstance().post("https://app.example//api/Exam/isvip",
                new String[]{},
                new Object[]{}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            VipModel vipModel = result.getConvert(VipModel.class);
                            mView.onGetIsVip(1, "vip",vipModel);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) mView.onGetIsVip(0, "vip",null);
                    }
                });
    }
}
