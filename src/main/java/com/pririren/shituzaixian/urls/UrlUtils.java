/*
 * Holds the server endpoint addresses as string constants, each built by appending a path to the
 * APIHTTP base. All fields are static final Strings made only from literals and other such
 * constants, so they are compile-time constants that the compiler copies into every class that
 * uses them. Editing the base or a path therefore takes effect in callers only after they are
 * recompiled too. The class has no methods or state; callers pass these strings to their own
 * request code and add any parameters themselves.
 */
package com.pririren.shituzaixian.urls;

public class UrlUtils {
    /**
     * Base for every endpoint below; it ends with a slash, and each path is appended to it exactly
     * as written.
     */
    public static final String APIHTTP = "https://learn-portal.example/";
    /**
     * Ends at "?id=", so callers append the article id to finish the query, e.g. article + 12.
     */
    public static final String article = APIHTTP + "/index.php/api/Publics/article?id=";

    /**
     * Some paths include the index.php segment and others do not; each constant is sent exactly as
     * written.
     */
    public static final String getAboutUs = APIHTTP + "/index.php/api/Config/getAboutUs"; //关于我们
    public static final String getQzList = APIHTTP + "/api/Find/getQzList";//圈子
    public static final String getQzInfo = APIHTTP + "/index.php/api/Find/getQzInfo";//圈子详情
    public static final String getGhList = APIHTTP + "/api/Find/getGhList";//干货
    public static final String getGhInfo = APIHTTP + "/api/Find/getGhInfo";//干货详情
    /**
     * Like article, this one ends with "?id=" and needs the id value appended.
     */
    public static final String classList = APIHTTP + "/index.php/api/Publics/classList?id=";

//    获取资讯页的详细内容
    public static final String getInfoMessage =APIHTTP+"/index.php/api/Find/getInfoMessage";

    public static final String getZkList = APIHTTP + "/api/Find/getZkList";//招考
    /**
     * Uses the lowercase segment "find", unlike its neighbours; the server receives the path with
     * that exact case.
     */
    public static final String getZkInfo = APIHTTP + "/api/find/getZkInfo";//招考详情
    public static final String getAnswerSheet = APIHTTP + "/api/Exam/getAnswerSheet";//答题卡
    public static final String getAllParsing = APIHTTP + "/api/Exam/getAllParsing";//全部解析
    public static final String getWrongParsing = APIHTTP + "/api/Exam/getWrongParsing";//错误解析
    public static final String getDataReport = APIHTTP + "/api/Exam/getDataReport";//数据报告
    public static final String getPracticeReport = APIHTTP + "/api/Exam/getPracticeReport";//练习报告
    public static final String saveMobile = APIHTTP + "/api/User/saveMobile";//手机号
    public static final String changePassword = APIHTTP + "/api/User/changePassword";//新密码
    public static final String checkOldMobile = APIHTTP + "/api/User/checkOldMobile";//旧手机号的验证码
    public static final String saveNickName = APIHTTP + "/api/User/saveNickName";//昵称
    /**
     * These three User endpoints return the user's own course information, class schedule and
     * related data.
     */
    public static final String getMyCourseInfo = APIHTTP + "/api/User/getMyCourseInfo";
    public static final String getMyClassSchedule = APIHTTP + "/api/User/getMyClassSchedule";
    public static final String getMyAg = APIHTTP + "/api/User/getMyAg";
    public static final String setUserInfo = APIHTTP + "/api/User/setUserInfo";//用户资料

    public static final String getDefaultAddress = APIHTTP + "/api/User/getDefaultAddress";//默认地址
    public static final String getArticleCommentList = APIHTTP + "/api/Comment/getArticleCommentList";//文章评论列表
    public static final String getArticleInfo = APIHTTP + "/api/Article/getArticleInfo";//文章详情
    public static final String getCommentReply = APIHTTP + "/api/Comment/getCommentReply";//评论回复
    public static final String setCommentReply = APIHTTP + "/api/Comment/setCommentReply";//回复评论
    /**
     * Second-level course data; the list endpoints below split courses into on-demand, live and
     * live replay.
     */
    public static final String getCoursesInfo = APIHTTP + "/api/CourseCategory/getCoursesInfo";//课程二级


    public static final String getCoursesList = APIHTTP + "/api/CourseCategory/getCoursesList";//课程列表
    public static final String getDBCoursesList = APIHTTP + "/api/CourseCategory/getdbCoursesList";//点播课程列表
    public static final String getzbCoursesList = APIHTTP + "/api/CourseCategory/getzbCoursesList";//直播课程列表
    public static final String getallzbCoursesList = APIHTTP + "/api/CourseCategory/getallzbCoursesList";//直播回看
    public static final String getBannerCourses = APIHTTP + "/api/CourseCategory/getBannerCourses";//课程推荐
    public static final String getCourseVideo = APIHTTP + "/api/CourseCategory/getCourseVideo";//课程视频

    /**
     * Written with a capitalised "Api" segment; the string is used exactly as given.
     */
    public static final String getKcType = APIHTTP + "/Api/CourseCategory/getKcType";//课程类型

    public static final String getBannerList = APIHTTP + "/api/Banner/getBannerList";//轮播图

    public static final String getDiscoverList = APIHTTP + "/api/Article/getDiscoverList";//发现
    public static final String getCopyright = APIHTTP + "/api/Publics/getCopyright";//版权说明
    public static final String getHistoryList = APIHTTP + "/api/User/getHistoryList";//学习历史列表
    public static final String getDownQrCode = APIHTTP + "/api/Publics/getDownQrCode";//APP下载二维码
    public static final String getQQ = APIHTTP + "/api/User/getQQ";//QQ
    public static final String getMessage = APIHTTP + "/api/Message/getMessage";//消息中心
    public static final String confirmPay = APIHTTP + "/api/Order/confirmPay";//查询订单是否支付

    public static final String getExamList = APIHTTP + "/api/Exam/getExamList";//真题列表
    /**
     * Keeps the segment name getExamZhang; see getExamZhangjie below for the chapter menu.
     */
    public static final String getExamZhang = APIHTTP + "/api/Exam/getExamZhang";
    public static final String getLittleExamList = APIHTTP + "/api/Exam/getLittleExamList";//小考列表
    public static final String getPreviousExam = APIHTTP + "/api/Exam/getPreviousExam";//上期回顾
    public static final String getHistoryExam = APIHTTP + "/api/Exam/getHistoryExam";//历史模拟列表
    public static final String getHistoryExamPaper = APIHTTP + "/api/Exam/getHistoryExamPaper";//历史模拟题目
    /**
     * The constant name differs from its path, which ends in getnowPractice; callers refer to the
     * constant name.
     */
    public static final String getPractice = APIHTTP + "/api/Exam/getnowPractice";//上次练习
    public static final String getUserWrongList = APIHTTP + "/api/Exam/getUserWrongList";//错题列表
    /**
     * As with getPractice, the constant name and the path segment differ: this path ends in
     * usermenuList.
     */
    public static final String getUserMenuList = APIHTTP + "/api/Exam/usermenuList";//常见菜单列表
    public static final String getExamCollectList = APIHTTP + "/api/Exam/getExamCollectList";//收藏列表
    public static final String getAnswerList = APIHTTP + "/api/Exam/getAnswerList";//结果列表
    /**
     * The second-level menu constant points to the path uptoplist, and the first-level menu below
     * points to toplist.
     */
    public static final String getSecondMenuList = APIHTTP + "/api/Exam/uptoplist";//二级菜单列表
    public static final String getExamTopList = APIHTTP + "/api/Exam/toplist";//一级菜单
    /**
     * Despite the name, this opens membership through the Order endpoint vipPay, while isVip
     * queries the Exam service.
     */
    public static final String getVip = APIHTTP + "/api/Order/vipPay";//开通会员
    public static final String isVip = APIHTTP + "/api/Exam/isvip";//是否会员
    public static final String getmsExam = APIHTTP + "/api/Exam/getmsExam";//模拟考试
    public static final String upsharetime = APIHTTP + "/api/Exam/upsharetime";//模拟考试分享统计时长

    public static final String getSimulate = APIHTTP + "/api/Exam/getSimulate";//模拟题之考试

    public static final String getExamPracticeList = APIHTTP + "/api/Exam/getExamPracticeList";//练习报告列表
    public static final String getExamCollectInfo = APIHTTP + "/api/Exam/getExamCollectInfo";
    public static final String getExamPracticeInfo = APIHTTP + "/api/Exam/getExamPracticeInfo";//结果
    /**
     * Ends with "token/", so callers append the token value directly to complete the path.
     */
    public static final String chart = APIHTTP + "/api/Exam/chart/token/";
    public static final String setExamCollect = APIHTTP + "/api/Exam/setExamCollect";//收藏
    public static final String getExamdellist = APIHTTP + "/api/Exam/dellist";
    public static final String getAnswerTime = APIHTTP + "/api/Exam/getAnswerTime";//倒计时
    public static final String getExamAddusermenu = APIHTTP + "/api/Exam/addusermenu";//添加用户的使用记录
    /**
     * Starts without a slash, so the path follows APIHTTP's own trailing slash directly.
     */
    public static final String getExamZhangjie = APIHTTP + "api/Exam/getExamZhangjie";//获取章节菜单
    public static final String getAnswerInfo = APIHTTP + "/api/Exam/getAnswerInfo";//结果的答案和题目对比
    /**
     * One endpoint records submitting, quitting or switching questions; getExamContinue below
     * reads that data back to resume an exam.
     */
    public static final String setUserExamOut = APIHTTP + "/api/Exam/setUserExamOut";//用于记录用户答题提交、或退出、或切换某个题用于继续答题

    public static final String getExamContinue = APIHTTP + "/api/Exam/getExamContinue";//用于获取用户继续答题的数据
    public static final String getrobotTalk = APIHTTP + "/api/Exam/getrobotTalk";//人机对话
    public static final String getExpress = APIHTTP + "/api/Order/getExpress";//物流


    public static final String getMyCourse = APIHTTP + "/api/User/getMyCourse";//我的课程
    public static final String sendSmsCode = APIHTTP + "/api/User/sendSmsCode";//获取验证码
    public static final String register = APIHTTP + "/api/User/register";//注册
    public static final String login = APIHTTP + "/api/User/login";//登录
    public static final String setRetrieve = APIHTTP + "/api/User/setRetrieve";//忘记密码
    public static final String saveUserImg = APIHTTP + "/api/User/saveUserImg";//上传图片
    public static final String getDownload = APIHTTP + "/api/User/getDownload";//课程下载列表
    public static final String setDownload = APIHTTP + "/api/User/setDownload";//记录下载
    public static final String setCoursePush = APIHTTP + "/api/User/setCoursePush";//课程推送设置
    public static final String setArticleComment = APIHTTP + "/api/Comment/setArticleComment";//发表文章评论
    public static final String setFeedBack = APIHTTP + "/api/User/setFeedBack";//问题反馈
    public static final String getAddressInfo = APIHTTP + "/api/User/getAddressInfo";//地址详情
    public static final String getAddressList = APIHTTP + "/api/User/getAddressList";//地址列表
    public static final String saveAddress = APIHTTP + "/api/User/saveAddress";//保存地址
    public static final String setDefaultAddress = APIHTTP + "/api/User/setDefaultAddress";//设置默认地址
    public static final String delAddress = APIHTTP + "/api/User/delAddress";//删除地址
    public static final String confirmOrder = APIHTTP + "/api/Order/confirmOrder";//立即购买
    public static final String getOrderInfo = APIHTTP + "/api/Order/getOrderInfo";//获取订单信息
    /**
     * Unlike the other Order endpoints, this path goes through index.php.
     */
    public static final String getOrderList = APIHTTP + "/index.php/api/Order/getOrderList";//订单列表
    public static final String setPracticeApply = APIHTTP + "/api/Exam/setPracticeApply";//提交练习
    /**
     * Also starts without a slash, like getExamZhangjie, so it follows the base's trailing slash
     * directly.
     */
    public static final String DownLoadApk = APIHTTP + "api/Index/getVersion";//升级包下载
    public static final String getShare = APIHTTP + "/api/Publics/getShare";//分享

    //    圈子发帖
    public static final String addQz = APIHTTP + "/api/Find/addQz";

    /**
     * Find endpoint toDz; the constant adds no query part, so callers supply any parameters.
     */
    public static final String toDz = APIHTTP + "/api/Find/toDz";

    /**
     * Deletes a circle post; together with addQz and toDz it makes up the circle-post actions.
     */
    public static final String delQz = APIHTTP + "/api/Find/delQz";//删除圈子帖子
}
