/*
 * Issues the list and like requests for DriedFragment and passes the parsed replies back through
 * DriedContract.View. getGhList echoes the requested page so the view can decide whether to clear
 * its list or append to it. toDz echoes the row position and the like state from before the
 * request, so the view can update one row. Each callback calls the base handler first and skips
 * the view when mView is null.
 */
package com.pririren.shituzaixian.ui.discover.dried;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DriedPresenter extends BasePresenterImpl<DriedContract.View> implements DriedContract.Presenter {

    @Override
    public void getGhList(final int page) {
        // Success gives status 1 and a DriedBean list. Failure gives status 0 with a null list,
        // which the view treats as an empty page.
        Net.getInstance().post("https://api.example//api/Find/getGhList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getList(DriedBean.class), page);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)
                    mView.onShowList(0, result.getInfo(), null, page);
            }
        });
    }

    //点赞自媒体  传选项卡类型和 传的文章id
    @Override
    public void toDz(int type, String resources_id, final int position, final int is_dz) {
        // position and is_dz are final so they can be returned to the view unchanged. A failed
        // toggle does not reach the view, and the row keeps its old state.
        Net.getInstance().post(
                "https://api.example//api/Find/toDz", new String[]{"type", "resources_id"}, new Object[]{type, resources_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.toDz(is_dz, result.getInfo(), position);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                    }
                }
        );
    }
}
