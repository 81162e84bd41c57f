/*
 * Sends the course-push request for the settings screen and reports the result to the attached
 * view.
 */
package com.pririren.shituzaixian.ui.mine.setting;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {

	@Override
	public void setCoursePush() {
		// The key and value arrays are empty, so no parameters are sent; mView.getContext() is
		// read before the request, so a view must be attached when this is called.
		Net.getInstance().post("https://server.example//api/User/setCoursePush", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
			@Override
			public void onSucceed(ResponseResult result) {
				super.onSucceed(result);
				// The null check skips the callback if no view is attached when the response
				// arrives.
				if (mView != null) {
					mView.onSetPush(1, result.getInfo());
				}
			}

			@Override
			public void onFailed(ResponseResult result) {
				super.onFailed(result);
				if (mView != null) {
					mView.onSetPush(0, result.getInfo());
				}
			}
		});
	}
}
