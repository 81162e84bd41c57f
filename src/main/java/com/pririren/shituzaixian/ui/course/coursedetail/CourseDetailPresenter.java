/*
 * Sends two course-detail requests and reports each result to the attached view as a code (1 for
 * success, 0 for failure), a message and an optional model. getBannerCourses goes through the
 * library's Net helper, and its CallbackListener splits success from failure. confirmOrder posts
 * with OkHttpUtils and sorts the raw JSON body itself into success with no model, a
 * server-reported failure, or an order detail. Every callback checks mView for null first, so a
 * reply that arrives when no view is attached is dropped.
 */
package com.pririren.shituzaixian.ui.course.coursedetail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.confirmorder.ConfirmOrderDetailsModel;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailPresenter extends BasePresenterImpl<CourseDetailContract.View> implements CourseDetailContract.Presenter {

    @Override
    public void getBannerCourses(String id) {
        // Posts the course id as the only form field. The listener takes the view's context when
        // the request is built, not when the reply arrives.
        Net.getInstance().post("https://api.example//api/CourseCategory/getBannerCourses", new String[]{"id"}, new Object[]{id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                // On success the view gets code 1 and the payload converted to a CourseModel.
                if (mView != null)
                    mView.ongetBannerCourses(1, response.getInfo(), response.getConvert(CourseModel.class));
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);
                // On failure the view gets code 0, the server's info text and no model.
                if (mView != null)
                    mView.ongetBannerCourses(0, response.getInfo(), null);
            }
        });
    }

    @Override
    public void confirmOrder(String id, String type) {
        // The token is read from App when the request is built, and is sent with the id and type
        // as form fields.
        OkHttpUtils
                .post()
                .url("https://api.example//api/Order/confirmOrder")
                .addParams("id",id)
                .addParams("type",type)
                .addParams("token", App.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView!=null){
                            mView.onGet(0,"获取失败",null);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView!=null) {
                            // Only JSONException is caught; any other parse failure
                            // propagates out of the callback.
                            try {
                                // value of the "data" field: a JSONArray or a JSONObject
                                JSONObject json = new JSONObject(response);
                                // json.get throws JSONException when there is no "data" key, so
                                // such a reply goes to the catch branch and is reported as a
                                // failure.
                                Object object = json.get("data");
                                // The order of the checks matters. An array in "data" is tested
                                // before "status", so an array reply counts as success even when
                                // status is 0, and the view gets no model.
                                if (object instanceof JSONArray) {
                                    mView.onGet(1,"获取成功",null);
                                }else if (json.optInt("status") == 0) {
                                    // A failed check (e.g. 请先登录) carries no order: its info is shown.
                                    mView.onGet(0,json.optString("info"),null);
                                }else {
                                    // For this non-generic class the TypeToken gives the same type
                                    // as ConfirmOrderDetailsModel.class.
                                    final Type jsonType = new TypeToken<ConfirmOrderDetailsModel>() {}.getType();
                                    Gson gson = new Gson();
                                    // The whole response is parsed here, not only "data", because
                                    // ConfirmOrderDetailsModel wraps the payload under getData().
                                    ConfirmOrderDetailsModel m=gson.fromJson(response,jsonType);
                                    // Copies the fields the view needs into a ConfirmDetailModel,
                                    // the model type onGet takes.
                                    ConfirmDetailModel c=new ConfirmDetailModel();
                                    // Appending "" turns whatever getAgreement returns into its
                                    // String form.
                                    c.setAgreement(m.getData().getAgreement()+"");
                                    c.setClass_name(m.getData().getClass_name());
                                    c.setGroup_price(m.getData().getGroup_price());
                                    c.setId(m.getData().getId());
                                    c.setIs_book(m.getData().getIs_book());
                                    c.setName(m.getData().getName());
                                    c.setIs_group(m.getData().getIs_group());
                                    c.setPrice(m.getData().getPrice());
                                    c.setProtocol_type(m.getData().getProtocol_type());

                                    // A parsed order reaches the view as code 1 with the copied
                                    // model.
                                    mView.onGet(1,"获取成功",c);
                                }
                            } catch (JSONException e) {
                                // A reply that is not JSON reaches the view as a failure.
                                e.printStackTrace();
                                mView.onGet(0,"获取失败",null);
                            }
                        }
                    }
                });
    }

}
