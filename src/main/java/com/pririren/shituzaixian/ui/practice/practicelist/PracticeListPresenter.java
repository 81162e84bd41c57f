/*
 * Fetches exam lists, practice questions, banners, chapter data, VIP status and a two-level menu
 * from the exam server, and hands each result to the view through a matching callback. Requests go
 * through two HTTP helpers. OkHttpUtils calls add App.getToken() as a form field themselves and
 * parse the raw body with Gson. Net calls pass parallel name and value arrays and read the reply
 * through ResponseResult. Each view callback gets status 1 for success and 0 for failure, and
 * every view call is guarded by a null check on the inherited mView, so a reply that arrives with
 * no view attached is discarded. The class declares no fields, so requests share no state beyond
 * mView.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.PracticeListZhangJieModel;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;
import lnkj.lnlibrary.util.utilcode.LogUtils;

public class PracticeListPresenter extends BasePresenterImpl<PracticeListContract.View> implements PracticeListContract.Presenter {
    /**
     * Posts mid, mtype, the token and the page number as form strings (page 2 goes out as p="2")
     * and reports the converted page through onShowList. page is final because both anonymous
     * callbacks echo it back, which lets the view tell which page a result belongs to.
     */
    @Override
    public void getExamList(int mid, String mtype, final int page) {
        OkHttpUtils.post()
                .url("https://exam.example//api/Exam/getLittleExamList")
                .addParams("mid", mid + "")
                .addParams("mtype", mtype)
                .addParams("token", App.getToken())
                .addParams("p", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView != null) {
                            // A transport failure passes the exception's own message and a null
                            // list, so the view must accept null whenever the status is 0.
                            mView.onShowList(0, e.getMessage(), null, page);
                        }
                    }
                    @Override
                    public void onResponse(String response) {

                        if(mView!=null){
                            //解析
                            try {
                                // The body is read as a PracticeNewModel object whose data list
                                // holds the exams. A body that is not valid JSON, or not of that
                                // shape, throws and lands in the catch below.
                                Type type = new TypeToken<PracticeNewModel>(){}.getType();
                                PracticeNewModel nextTask = new Gson().fromJson(response, type);
                                //转换

                                List<ExamModel> beans= new ArrayList<>();
                                // Each data entry is copied into an ExamModel, and count,
                                // exam_count and id become strings by concatenation, so a count of
                                // 12 becomes "12". If getData() returns null, the size() call
                                // throws and the view gets the failure branch; an empty data list
                                // succeeds with no rows.
                                for (int i=0;i<nextTask.getData().size();i++){
                                    ExamModel examModel =new ExamModel();
                                    examModel.setDifficulty(nextTask.getData().get(i).getDifficulty());
                                    examModel.setName(nextTask.getData().get(i).getName());
                                    examModel.setExam_log(nextTask.getData().get(i).getExam_log());
                                    examModel.setCount(nextTask.getData().get(i).getCount()+"");
                                    examModel.setExam_count(nextTask.getData().get(i).getExam_count()+"");
                                    examModel.setId(nextTask.getData().get(i).getId()+"");
                                        beans.add(examModel);
                                }
                                // On success the second argument is the raw response text, not a
                                // message, passed alongside the converted list.
                                mView.onShowList(1,response,beans,page);
                            } catch (Exception e) {
                                // This catch also covers an exception thrown inside the view's own
                                // success handler, in which case the view receives a second call
                                // with status 0 and the fixed failure text.
                                e.printStackTrace();
                                mView.onShowList(0, "获取失败", null, page);
                            }
                        }
                    }
                });
    }


    @Override
    public void getSimulate(String type) {
    }

    /**
     * Fetches the current practice questions. A mid of 0 sends type alone under the name category;
     * any other mid sends type as mtype together with mid. Both branches report through
     * onGetPractice, with a QuestionModel list on success and null on failure.
     */
    @Override
    public void getPractice(String type, int mid) {
        if(mid==0){
            Net.getInstance().post("https://exam.example//api/Exam/getnowPractice",
                    new String[]{"category"}, new Object[]{type}, new CallbackListener<ResponseResult>() {

                        @Override
                        public void onSucceed(ResponseResult rr) {
                            // Each Net callback here calls the base listener's method before it
                            // touches the view; keep that order when adding handlers.
                            super.onSucceed(rr);
                            if (mView != null) {
                                // rr.getInfo() is passed as the message on both outcomes; only the
                                // success path converts the payload with getList.
                                mView.onGetPractice(1, rr.getInfo(), rr.getList(QuestionModel.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult rr) {
                            super.onFailed(rr);
                            if (mView != null) {
                                mView.onGetPractice(0, rr.getInfo(), null);
                            }
                        }
                    });
        }else{
            // Same endpoint as the branch above, but no category field is sent here; the server
            // gets mtype and mid instead.
            Net.getInstance().post("https://exam.example//api/Exam/getnowPractice",
                    new String[]{"mtype","mid"}, new Object[]{type,mid}, new CallbackListener<ResponseResult>() {

                        @Override
                        public void onSucceed(ResponseResult rr) {
                            super.onSucceed(rr);
                            if (mView != null) {
                                mView.onGetPractice(1, rr.getInfo(), rr.getList(QuestionModel.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult rr) {
                            super.onFailed(rr);
                            if (mView != null) {
                                mView.onGetPractice(0, rr.getInfo(), null);
                            }
                        }
                    });
        }
    }

    /**
     * Reports through onGetPractice, the same callback getPractice uses, so the view cannot tell
     * answer lists from practice lists by the callback alone. The page goes out under the name
     * page, not p as in the OkHttpUtils requests.
     */
    @Override
    public void getAnswerList(String exam_paper_id, int page) {
        Net.getInstance().post("https://exam.example//api/Exam/getAnswerList",
                new String[]{"exam_paper_id", "page"}, new Object[]{exam_paper_id, page}, new CallbackListener<ResponseResult>() {

                    @Override
                    public void onSucceed(ResponseResult rr) {
                        super.onSucceed(rr);
                        if (mView != null) {
                            mView.onGetPractice(1, rr.getInfo(), rr.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult rr) {
                        super.onFailed(rr);
                        if (mView != null) {
                            mView.onGetPractice(0, rr.getInfo(), null);
                        }
                    }
                });
    }

    /**
     * Posts the paper id and page and reports the resulting QuestionModel list through
     * onGetContinue rather than onGetPractice.
     */
    @Override
    public void getExamContinue(String paperId, int page) {
        Net.getInstance().post("https://exam.example//api/Exam/getExamContinue",
                new String[]{"exam_paper_id", "page"}, new Object[]{paperId, page}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult rr) {
                        super.onSucceed(rr);
                        if (mView != null) {
                            mView.onGetContinue(1, rr.getInfo(), rr.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult rr) {
                        super.onFailed(rr);
                        if (mView != null) {
                            mView.onGetContinue(0, rr.getInfo(), null);
                        }
                    }
                });
    }

    /**
     * Supplies empty name and value arrays, so this method adds no parameters of its own; the
     * reply is converted to a BannerModel list.
     */
    @Override
    public void getBannerList() {
        Net.getInstance().post("https://exam.example//api/Banner/getBannerList",
                new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult rr) {
                        super.onSucceed(rr);
                        if (mView != null) {
                            mView.onGetBanner(1, rr.getInfo(), rr.getList(BannerModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult rr) {
                        super.onFailed(rr);
                        if (mView != null) {
                            mView.onGetBanner(0, rr.getInfo(), null);
                        }
                    }
                });
    }

    /**
     * Converts the reply to a single BaoMingInfo object with getConvert rather than a list. As in
     * getPractice, a mid of 0 picks the form that sends only the type, but here it goes under the
     * name type, not category; any other mid sends mtype and mid.
     */
    @Override
    public void getExamPracticeInfo(String type, int mid) {
        if(mid==0){
            Net.getInstance().post("https://exam.example//api/Exam/getExamPracticeInfo",
                    new String[]{"type"}, new Object[]{type}, new CallbackListener<ResponseResult>() {
                        @Override
                        public void onSucceed(ResponseResult rr) {
                            super.onSucceed(rr);
                            if (mView != null) {
                                mView.ongetExamPracticeInfo(1, rr.getInfo(), rr.getConvert(BaoMingInfo.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult rr) {
                            super.onFailed(rr);
                            if (mView != null) {
                                mView.ongetExamPracticeInfo(0, rr.getInfo(), null);
                            }
                        }
                    });
        }else{
            Net.getInstance().post("https://exam.example//api/Exam/getExamPracticeInfo",
                    new String[]{"mtype","mid"}, new Object[]{type,mid}, new CallbackListener<ResponseResult>() {
                        @Override
                        public void onSucceed(ResponseResult rr) {
                            super.onSucceed(rr);
                            if (mView != null) {
                                mView.ongetExamPracticeInfo(1, rr.getInfo(), rr.getConvert(BaoMingInfo.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult rr) {
                            super.onFailed(rr);
                            if (mView != null) {
                                mView.ongetExamPracticeInfo(0, rr.getInfo(), null);
                            }
                        }
                    });
        }
    }

    /**
     * Works like getExamList but adds category and expects a top-level JSON array such as
     * [{...},{...}] rather than an object with a data field. Gson maps each element straight to
     * ExamModel, with no field-by-field copying.
     */
    @Override
    public void getMsExamList(int mid, String mtype,int category, final int page) {
        // category is sent as its decimal string, so 3 becomes "3", and the page goes out as p, as
        // in getExamList.
        OkHttpUtils.post()
                .url("https://exam.example//api/Exam/getmsExam")
                .addParams("mid", mid+"")
                .addParams("mtype", mtype)
                .addParams("category", category+"")
                .addParams("token", App.getToken())
                .addParams("p", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView != null) {
                            mView.onMsExamList(0, e.getMessage(), null, page);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView != null) {
                            try {
                                // A malformed body makes parse throw, and getAsJsonArray throws
                                // when the body is an object or a primitive; the catch turns both
                                // into status 0 with the fixed failure text. An empty array []
                                // reports success with an empty list.
                                JsonArray jsonElements = new JsonParser().parse(response).getAsJsonArray();
                                Gson gson = new Gson();
                                ArrayList<ExamModel> list = new ArrayList<>();
                                for (JsonElement obj : jsonElements) {
                                    ExamModel examModel = gson.fromJson(obj, ExamModel.class);
                                    list.add(examModel);
                                }
                                // As in getExamList, the raw response is passed as the message on
                                // success.
                                mView.onMsExamList(1, response, list, page);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.onMsExamList(0, "获取失败", null, page);
                            }
                        }

                    }
                });
    }

    /**
     * Sends the fixed message "vip" on both outcomes, so the view must rely on the status code and
     * on the VipModel, which is null on failure.
     */
    @Override
    public void getIsVip() {
        Net.getInstance().post("https://exam.example//api/Exam/isvip",
                new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>() {

                    @Override
                    public void onSucceed(ResponseResult rr) {
                        super.onSucceed(rr);
                        if (mView != null) {
                            VipModel convert = rr.getConvert(VipModel.class);
                            mView.onGetIsVip(1,"vip",convert);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult rr) {
                        super.onFailed(rr);
                        if (mView != null) {
                            mView.onGetIsVip(0,"vip",null);
                        }
                    }
                });
    }

    /**
     * Fetches the chapter model for mtype and mid in a single reply with no page parameter, and
     * passes the whole parsed PracticeListZhangModel to the view. Both parameters are read by the
     * anonymous callback's log line, so they must stay final or effectively final.
     */
    @Override
    public void getExamZhang(final String  mtype, int mid) {
        OkHttpUtils.post()
                .url("https://exam.example//api/Exam/getExamZhang")
                .addParams("mtype", mtype+"")
                .addParams("mid", mid+"")
                .addParams("token", App.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView != null) {
                            mView.onGetExamZhang(0,"获取失败",null);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // The logging runs before the null check on mView, so it happens even when
                        // no view is attached.
                        LogUtils.d("列表接口","https://exam.example//api/Exam/getExamZhang"+"---mid="+mid+"---mtype="+mtype);
                        LogUtils.d("列表数据",response);
                        PracticeListZhangModel examModel;
                        try {
                            // Gson returns null for an empty body, which reaches the view as
                            // status 1 with a null model. Only JsonSyntaxException is caught, so
                            // any other exception from parsing or from the view handler propagates
                            // out of onResponse.
                            examModel = new Gson().fromJson(response, PracticeListZhangModel.class);
                            if (mView != null) {
                                mView.onGetExamZhang(1,"获取成功",examModel);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onGetExamZhang(0,"获取失败",null);
                            }
                        }
                    }
                });
    }

    /**
     * Posts a chapter id and parses the reply into PracticeListZhangJieModel. A null zhang_id is
     * sent as the text "null" because of the string concatenation. Error handling matches
     * getExamZhang: only JSON syntax errors map to status 0.
     */
    @Override
    public void getExamZhangjie(String zhang_id) {
        OkHttpUtils.post()
            .url("https://exam.example/api/Exam/getExamZhangjie")
            .addParams("zhang_id", zhang_id+"")
            .addParams("token", App.getToken())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    if (mView != null) {
                        mView.onGetExamZhangjie(0,"获取失败",null);
                    }
                }

                @Override
                public void onResponse(String response) {
                    LogUtils.d("列表接口","https://exam.example/api/Exam/getExamZhangjie");
                    LogUtils.d("列表数据",response);
                    PracticeListZhangJieModel examModel;
                    try {
                        examModel = new Gson().fromJson(response, PracticeListZhangJieModel.class);
                        if (mView != null) {
                            mView.onGetExamZhangjie(1,"获取成功",examModel);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onGetExamZhangjie(0,"获取失败",null);
                        }
                    }
                }
            });
    }

    /**
     * Loads a two-level menu for a type and an id. Each arrs entry becomes a SecondMenuEntity and
     * each of its pagers becomes a SecondMenuPaperEntity, so the view receives plain entity
     * objects instead of the parsed model.
     */
    @Override
    public void getSecondMenu(final String type, int id) {
        OkHttpUtils.post()
                .url("https://exam.example//api/Exam/uptoplist")
                .addParams("id", id+"")
                .addParams("type", type)
                .addParams("token", App.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView != null) {
                            mView.onGetSecondMenu(0,"获取失败",null);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.d("列表接口","https://exam.example//api/Exam/uptoplist");
                        LogUtils.d("列表数据",response);
                        SecondMenuModel examModel;
                        try {
                             // Parsing uses a TypeToken for SecondMenuModel; a body that is not
                             // valid JSON throws, and the outer catch reports failure.
                             Type type1 = new TypeToken<SecondMenuModel>(){}.getType();
                             examModel = new Gson().fromJson(response, type1);
                             List<SecondMenuEntity> entities = new ArrayList<>();
                             System.out.println(examModel);
                             // A null arrs list is reported as a failure, the same as a parse
                             // error or a body without data. An empty list reports success with
                             // an empty entity list.
                             if(examModel.getData().getArrs()!=null){
                                 // Entities are built in the server's order, so the list index
                                 // matches the arrs index. For three arrs entries the view gets
                                 // three entities, even if some of their papers failed to convert.
                                 for (int i=0;i<examModel.getData().getArrs().size();i++){
                                     SecondMenuEntity secondMenuEntity = new SecondMenuEntity();
                                     secondMenuEntity.setCreate_time(examModel.getData().getArrs().get(i).getCreate_time());
                                     secondMenuEntity.setDescribe(examModel.getData().getArrs().get(i).getDescribe());
                                     secondMenuEntity.setId(examModel.getData().getArrs().get(i).getId());
                                     secondMenuEntity.setName(examModel.getData().getArrs().get(i).getName());
                                     secondMenuEntity.setPar_id(examModel.getData().getArrs().get(i).getPar_id());
                                     secondMenuEntity.setStatus(examModel.getData().getArrs().get(i).getStatus());
                                     secondMenuEntity.setUpdate_time(examModel.getData().getArrs().get(i).getUpdate_time());
                                     // A fresh paper list for each entry keeps one entry's papers
                                     // from leaking into the next.
                                     List<SecondMenuPaperEntity> paperEntities = new ArrayList<>();
                                     // papers that fail to convert leave the entry with the papers collected so far
                                     try {
                                         // A null pagers list throws on size() at once, so that
                                         // entry keeps an empty paper list rather than being
                                         // dropped.
                                         for (int j=0;j<examModel.getData().getArrs().get(i).getPagers().size();j++){
                                             SecondMenuPaperEntity secondMenuPaperEntity = new SecondMenuPaperEntity();
                                             secondMenuPaperEntity.setAdd_time(examModel.getData().getArrs().get(i).getPagers().get(j).getAdd_time());
                                             secondMenuPaperEntity.setCategory(examModel.getData().getArrs().get(i).getPagers().get(j).getCategory());
                                             secondMenuPaperEntity.setDescription(examModel.getData().getArrs().get(i).getPagers().get(j).getDescription());
                                             secondMenuPaperEntity.setDifficulty(examModel.getData().getArrs().get(i).getPagers().get(j).getDifficulty());
                                             secondMenuPaperEntity.setEnd_time(examModel.getData().getArrs().get(i).getPagers().get(j).getEnd_time());
                                             secondMenuPaperEntity.setExam_time(examModel.getData().getArrs().get(i).getPagers().get(j).getExam_time());
                                             secondMenuPaperEntity.setExam_type(examModel.getData().getArrs().get(i).getPagers().get(j).getExam_type());
                                             secondMenuPaperEntity.setHktk_category_id(examModel.getData().getArrs().get(i).getPagers().get(j).getHktk_category_id());
                                             secondMenuPaperEntity.setHstk_category_id(examModel.getData().getArrs().get(i).getPagers().get(j).getHstk_category_id());
                                             secondMenuPaperEntity.setHztk_category_id(examModel.getData().getArrs().get(i).getPagers().get(j).getHztk_category_id());
                                             secondMenuPaperEntity.setId(examModel.getData().getArrs().get(i).getPagers().get(j).getId());
                                             secondMenuPaperEntity.setMid(examModel.getData().getArrs().get(i).getPagers().get(j).getMid());
                                             secondMenuPaperEntity.setMstk_category_id(examModel.getData().getArrs().get(i).getPagers().get(j).getMstk_category_id());
                                             secondMenuPaperEntity.setMtype(examModel.getData().getArrs().get(i).getPagers().get(j).getMtype());
                                             secondMenuPaperEntity.setName(examModel.getData().getArrs().get(i).getPagers().get(j).getName());
                                             secondMenuPaperEntity.setRecommended(examModel.getData().getArrs().get(i).getPagers().get(j).getRecommended());
                                             secondMenuPaperEntity.setSort(examModel.getData().getArrs().get(i).getPagers().get(j).getSort());
                                             secondMenuPaperEntity.setStart_time(examModel.getData().getArrs().get(i).getPagers().get(j).getStart_time());
                                             secondMenuPaperEntity.setStatus(examModel.getData().getArrs().get(i).getPagers().get(j).getStatus());
                                             secondMenuPaperEntity.setType(examModel.getData().getArrs().get(i).getPagers().get(j).getType());
                                             secondMenuPaperEntity.setUp_id(examModel.getData().getArrs().get(i).getPagers().get(j).getUp_id());
                                             secondMenuPaperEntity.setUsermenu(examModel.getData().getArrs().get(i).getPagers().get(j).getUsermenu());
                                             secondMenuPaperEntity.setCount(examModel.getData().getArrs().get(i).getPagers().get(j).getCount());
                                             secondMenuPaperEntity.setExam_count(examModel.getData().getArrs().get(i).getPagers().get(j).getExam_count());
                                             secondMenuPaperEntity.setExam_log(examModel.getData().getArrs().get(i).getPagers().get(j).getExam_log());
                                             paperEntities.add(secondMenuPaperEntity);
                                         }
                                     } catch (Exception e) {
                                         e.printStackTrace();
                                     }

                                     // The paper list is attached after the inner try, so the
                                     // entry is added whether or not its paper conversion
                                     // finished.
                                     secondMenuEntity.setPagers(paperEntities);
                                     entities.add(secondMenuEntity);
                                 }
                                 // Success is reported only after every entry has been built, so
                                 // the view never sees a partial menu.
                                 if (mView != null) {
                                     mView.onGetSecondMenu(1,"获取成功",entities);
                                 }
                             }else{
                                 if (mView != null) {
                                     mView.onGetSecondMenu(0,"获取失败",null);
                                 }
                             }
                        } catch (Exception e) {
                            // This catch also covers exceptions from the view's success handler,
                            // in which case the view receives a second call with status 0.
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onGetSecondMenu(0,"获取失败",null);
                            }
                        }
                    }
                });
    }
}
