/*
 * Posts the tab chooser's three requests through the shared Net client and turns each reply into
 * one view callback, with code 1 on success and 0 on failure. Parameters go as a names array and a
 * values array matched by index. Add and delete hand back the same model object they were given,
 * so the view can move it without the server returning it.
 */
package com.pririren.shituzaixian.ui.practice.tabtitles;

import com.pririren.shituzaixian.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class TabChosePresenter extends BasePresenterImpl<TabChoseContract.View> implements TabChoseContract.Presenter {

    @Override
    public void getUserMenuList(String uid) {
        Net.getInstance().post(UrlUtils.getUserMenuList, new String[]{"uid"}, new Object[]{uid},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The base listener's handling runs first; a reply can arrive after the
                        // view has been detached, so the view is called only if it is still set,
                        // with the reply's list parsed into TabtitlesModel objects.
                        if (mView != null)
                            mView.onGetUserMenuList(1, result.getInfo(), result.getList(TabtitlesModel.class));
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        // On failure the list is null; the view then shows info instead of
                        // touching its grids.
                        if (mView != null) mView.onGetUserMenuList(0, result.getInfo(), null);
                    }
                });
    }

    @Override
    public void addUserMenu(String uid, final TabtitlesModel model) {
        // Only the tab's id is sent; model is final so both callbacks can hand it back.
        Net.getInstance().post(UrlUtils.getExamAddusermenu, new String[]{"uid", "id"}, new Object[]{uid, model.getId()},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) mView.onAddUserMenu(1, result.getInfo(), model);
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) mView.onAddUserMenu(0, result.getInfo(), model);
                    }
                });
    }

    @Override
    public void delUserMenu(String uid, final TabtitlesModel model) {
        Net.getInstance().post(UrlUtils.getExamdellist, new String[]{"uid", "id"}, new Object[]{uid, model.getId()},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) mView.onDelUserMenu(1, result.getInfo(), model);
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) mView.onDelUserMenu(0, result.getInfo(), model);
                    }
                });
    }
}
