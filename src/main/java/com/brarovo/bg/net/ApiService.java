/*
 * Declares the app's HTTP API as a Retrofit interface, so Retrofit generates the implementation at
 * runtime from these annotations plus a base URL given when the Retrofit instance is built. Each
 * method maps to one relative endpoint and returns an RxJava Observable typed to the bean that the
 * response body is converted into. The request is only sent when that Observable is subscribed.
 * Most methods are GETs that carry every argument in the URL, as {name} path segments or query
 * parameters. The six @FormUrlEncoded methods POST their @FieldMap as a form body instead. The
 * methods hold no shared state.
 */
package com.brarovo.bg.net;

import com.brarovo.bg.model.AboutBean;
import com.brarovo.bg.model.AgencyBean;
import com.brarovo.bg.model.AppUpgradeBean;
import com.brarovo.bg.model.BannerBean;
import com.brarovo.bg.model.CatiPartBean;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.model.CourseChapterBean;
import com.brarovo.bg.model.CourseDetailBean;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.CoursePowerBean;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.model.FavoritesVideoBean;
import com.brarovo.bg.model.FeedBackBean;
import com.brarovo.bg.model.GetCacheBean;
import com.brarovo.bg.model.HomeDragSortBean;
import com.brarovo.bg.model.IntegrationBean;
import com.brarovo.bg.model.LiveListBean;
import com.brarovo.bg.model.LoginBean;
import com.brarovo.bg.model.MockTestHistoryBean;
import com.brarovo.bg.model.MockTestListBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.MyQuestionBean;
import com.brarovo.bg.model.NoticeBean;
import com.brarovo.bg.model.NoticeDetialsBean;
import com.brarovo.bg.model.NoticeTypeBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.PracprogressbyBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.SendVerifyCodeBean;
import com.brarovo.bg.model.StringPptListBean;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.TeacherCommentListBean;
import com.brarovo.bg.model.TeacherInfoBean;
import com.brarovo.bg.model.TitleDetailsBean;
import com.brarovo.bg.model.UserCourseBean;
import com.brarovo.bg.model.UserCourseInfoBean;
import com.brarovo.bg.model.UserInfoBean;
import com.brarovo.bg.model.WaterMarKnewBean;
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //新登录
    @GET("login/{username}/{password}/{machine}")
    Observable<LoginBean> login(@Path("username") String username,
                                @Path("password") String password,
                                @Path("machine") String machine);

    //获取学习中的课程
    @GET("getactivemajorcourse/{userId}")
    Observable<CourseListBean> getactivemajorcourse(@Path("userId") String userId);

    //检索获取学习中的课程
    @GET("getactivemajorcourseofsearch/{userId}/{keyword}")
    Observable<CourseListBean> getactivemajorcourseofsearch(@Path("userId") String userId,
                                                            @Path("keyword") String keyword);

    //课程搜索
    @GET("getusercourseList/{userId}")
    Observable<NoticeTypeBean> getusercourseList(@Path("userId") String userId);

    //注册个人信息修改
    @GET("modifyuserinfo")
    Observable<BaseBean> modifyuserinfo(@QueryMap Map<String, String> params);

    //保存用户头像
    @GET("saveuserheaderpic/{filename}/{userId}")
    Observable<BaseBean> saveuserheaderpic(
            @Path("filename") String filename,
            @Path("userId") String userId);

    //个人信息详情
    @GET("userinfo/{userId}")
    Observable<UserInfoBean> userinfo(@Path("userId") String userId);

    //修改密码
    @GET("modifypassword/{userId}/{oldPassWord}/{newPassWord}/{verifyCode}")
    Observable<BaseBean> modifypassword(@Path("userId") String userId,
                                        @Path("oldPassWord") String oldPassWord,
                                        @Path("newPassWord") String newPassWord,
                                        @Path("verifyCode") String verifyCode);

    //发送验证短信（修改密码）
    // 参数:
    //  [mobile] 手机号
    //  [userId] 用户id
    //  [ImgCode] 图片验证码
    //  [randdomCode] 图片随机code
    @GET("sendverifycode/{userId}/{mobile}")
    Observable<BaseBean> sendverifycodepassword(@Path("userId") String userId,
                                                @Path("mobile") String mobile,
                                                @Query("ImgCode") String imgCode,
                                                @Query("randdomCode") String randdomCode,
                                                @Query("agencyId") String agencyId);

    //发送验证短信（）
    // 参数:
    //  [-1] 注册
    //  [randdomCode] 图片随机code
    //  [agencyid] 机构id
    //  [ImgCode] 图片验证码
    //  [phone] 手机号码
    @GET("sendverifycode/-1/{phone}")
    Observable<SendVerifyCodeBean> sendverifycode(@Path("phone") String phone,
                                                  @Query("ImgCode") String imgCode,
                                                  @Query("randdomCode") String randdomCode,
                                                  @Query("agencyid") String agencyId);

    //用户注册
    @GET("userregister/{username}/{nickname}/{mobile}/{sex}/{password}/{agencyid}/{verifycode}")
    Observable<BaseBean> userregister(@Path("username") String username,
                                      @Path("nickname") String nickname,
                                      @Path("mobile") String mobile,
                                      @Path("sex") String sex,
                                      @Path("password") String password,
                                      @Path("agencyid") String agencyid,
                                      @Path("verifycode") String verifycode);

    //重置密码
    @GET("resetpassword/{phone}/{password}/{verifycode}")
    Observable<BaseBean> resetpassword(@Path("phone") String phone,
                                       @Path("password") String password,
                                       @Path("verifycode") String verifycode);

    //首页课程详情
    @GET("getcoursedetail/{courseId}")
    Observable<CourseDetailBean> getcoursedetail(@Path("courseId") String courseId);

    //配置信息
    @GET("getsysteminfo")
    Observable<AboutBean> getsysteminfo(@Query("agencyId") String agencyId);

    //修改课程状态
    @GET("updateusercourse/{ucId}")
    Observable<BaseBean> updateusercourse(@Path("ucId") String ucId);

    //修改课程状态
    @GET("updateusercourse/{ucId}")
    Observable<BaseBean> updateusercourseAll(@Path("ucId") String ucId,
                                             @Query("UserId") String userId);

    //获取用户所有课程信息   该userid下所有活跃课程  的结业状态
    @GET("getreviewstatus/{umcId}/{courseId}")
    Observable<BaseListBean> getreviewstatus(@Path("umcId") String umcId,
                                             @Path("courseId") String courseId);

    //更新结业考的载入状态
    @GET("updatereviewstatus.do")
    Observable<BaseBean> updatereviewstatus(@QueryMap Map<String, String> params);

    //获取用户课程信息
    @GET("getusercourse/{userId}")
    Observable<UserCourseBean> getusercourse(@Path("userId") String userId);

    //获取考试ppt列表
    @GET("getreviewpptlist/{umcrId}")
    Observable<StringPptListBean> getreviewpptlist(@Path("umcrId") String umcrId);

    //获取考试练习列表
    @GET("getreviewexergrouplist/{umcId}")
    Observable<StringYaTiListBean> getreviewexergrouplist(@Path("umcId") String umcId);

    //获取结业考的载入
    @GET("genreviewprac/{umcId}/{courseId}/{page}")
    Observable<StringYaTiBean> genreviewprac(@Path("umcId") String umcId,
                                             @Path("courseId") String courseId,
                                             @Path("page") String page);

    //提交结业考试记录
    @FormUrlEncoded
    @POST("newpostexerrecbyreview")
    Observable<BaseBean> newpostexerrecbyreview(@FieldMap Map<String, String> params);

    //查询结业考插旗状态
    @GET("getCoursePower/{umcId}")
    Observable<CoursePowerBean> getCoursePower(@Path("umcId") String umcId);

    //统计结业PPT
    @GET("setreviewpptfinishflag/{umcrId}/{pptid}")
    Observable<BaseBean> setreviewpptfinishflag(@Path("umcrId") String umcrId,
                                                @Path("pptid") String pptId);

    //保存结业考的记录
    @FormUrlEncoded
    @POST("newsavereviewpracrec")
    Observable<BaseBean> newsavereviewpracrec(@FieldMap Map<String, String> params);

    //听课--------------------------------------------------------------------------------------------------

    //获取章首页展示的时候根据课程ID和类别ID 获取章列表
    //分类可通过《获取用户课程信息》接口获取
    @GET("getcoursechapter/{umcId}")
    Observable<CourseChapterBean> getcoursechapter(@Path("umcId") String umcId);

    //获取分类下的PPT
    @GET("getcatipart/{umcId}/{catId}/{courseId}")
    Observable<CatiPartBean> getcatipart(@Path("umcId") String umcId,
                                         @Path("catId") String catId,
                                         @Path("courseId") String courseId);

    //设置PPT 完成状态
    //crId  --  章ID
    //umcId --  userCourseId
    //catId --  分类ID
    @GET("setpptfinishflag/{crId}/{umcId}/{catId}")
    Observable<BaseBean> setpptfinishflag(@Path("crId") String crId,
                                          @Path("umcId") String umcId,
                                          @Path("catId") String catId);

    //保存章节练习提交记录
    @FormUrlEncoded
    @POST("newsavechapterpracrec")
    Observable<BaseBean> newsavechapterpracrec(@FieldMap Map<String, String> params);

    //保存章节练习错题提交记录
    @FormUrlEncoded
    @POST("newpostexerrecbychapter")
    Observable<BaseBean> newpostexerrecbychapter(@FieldMap Map<String, String> params);

    //设置PPT 下载状态
    @GET("setpptIsDown/{IsDown}/{umcid}/{catid}")
    Observable<BaseBean> setpptIsDown(@Path("IsDown") String IsDown,
                                      @Path("umcid") String umcid,
                                      @Path("catid") String catid);

    //获取章节练习的数据    根据userCourse和catId获取练习数据  随机类型:1=按不同类型比例选题  -2=选出该分类下所有大题
    @GET("genpracallbycatidbychapter/{umcId}/{catId}/{random}/-2")
    Observable<ChapterExerciseBean> genpracallbycatidbychapter(@Path("umcId") String umcId,
                                                               @Path("catId") String catId,
                                                               @Path("random") String random);

    //获取PPT 相关考题
    //rowNum  --  调用方法次数统计
    //userId  --  用户ID
    //pptId   --  PPTid
    @GET("getpptquestions/{userId}/{pptId}/{rowNum}")
    Observable<PptQuestionsBean> getpptquestions(@Path("userId") String userId,
                                                 @Path("pptId") String pptId,
                                                 @Path("rowNum") String rowNum);

    //获取用户收藏的练习列表
    @GET("getmycollectionpraclist/{umcId}/{page}")
    Observable<FavoritesExerciseBean> getmycollectionpraclist(@Path("umcId") String umcId,
                                                              @Path("page") String page);

    //获取练习详情
    // 详情
    //userId 用户id
    //exerId  练习id
    @GET("getexerpptinfo/{userId}/{exerId}/{pptId}")
    Observable<TitleDetailsBean> getexerpptinfo(@Path("userId") String userId,
                                                @Path("exerId") String exerId,
                                                @Path("pptId") String pptId,
                                                @Query("qid") String qId);

    //记录提交
    // 考试
    // userCourseId 用户课程id
    //pptId pptid 为0
    // 章节练习 0
    // 错题巩固0
    // 模拟考试0
    @FormUrlEncoded
    @POST("newpostexerrecbysimexam")
    Observable<BaseBean> newpostexerrecbysimexam(@FieldMap Map<String, String> params);

    //获取练习题录
    //userId 用户id
    //exerId  练习id
    //rowNum  数量
    @GET("getexerquestions/{userId}/{exerId}/{rowNum}")
    Observable<ExerciseQuestionsBean> getexerquestions(
            @Path("userId") String userId,
            @Path("exerId") String exerId,
            @Path("rowNum") String rowNum
    );

    //练习-----------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //保存模考成绩
    @FormUrlEncoded
    @POST("newsavesimexamrec")
    Observable<BaseBean> newsavesimexamrec(@FieldMap Map<String, String> params);

    //获取模拟考试列表
    @GET("getsimexamlist/{umcId}/{courseId}/{page}")
    Observable<MockTestListBean> getsimexamlist(@Path("umcId") String umcId,
                                                @Path("courseId") String courseId,
                                                @Path("page") String page);

    //获取错题巩固的分章节数据
    @GET("genwrongrecall/{umcId}/{page}")
    Observable<WrongBookBean> genwrongrecall(@Path("umcId") String umcId,
                                             @Path("page") String page);

    //获取某次模拟考试代码数据
    @GET("gensimexamrecall/{umcId}/{srId}/{page}")
    Observable<MockTestResultBean> gensimexamrecall(@Path("umcId") String umcId,
                                                    @Path("srId") String srId,
                                                    @Path("page") String page);

    //获取模拟考试record历史记录列表
    @GET("gensimexamrecid/{umcId}/{simid}")
    Observable<BaseBean> gensimexamrecid(@Path("umcId") String umcId,
                                         @Path("simid") String simid);

    //取模拟考试历史列表
    @GET("getsimexamhistorylist/{umcId}/{page}")
    Observable<MockTestHistoryBean> getsimexamhistorylist(@Path("umcId") String umcId,
                                                          @Path("page") String page);

    //删除错题巩固中的错题
    @GET("delwrongexer/{umcId}/{wrongId}")
    Observable<BaseBean> delwrongexer(@Path("umcId") String umcId,
                                      @Path("wrongId") String wrongId);

    //错题巩固--------------------------------------------------------------------------------------------------------------------------------------------------------------

    //获取缓存参数
    @GET("getCache")
    Observable<GetCacheBean> getCache(@Query("umcid") String umcid,
                                      @Query("umcrid") String umcrid);

    //存储缓存参数
    @GET("postCache")
    Observable<BaseBean> postCache(@QueryMap Map<String, String> params);

    //  pptzip下载
    @GET("getpptfilepath/{pptId}")
    Observable<PPTFilePathBean> getpptfilepath(@Path("pptId") String pptId);

    //获取版本更新信息
    //prod：0正式服，1测试服
    @GET("isuserexpired/{userName}/{password}/1")
    Observable<AppUpgradeBean> isuserexpired(@Path("userName") String userName,
                                             @Path("password") String password);

    //获取用户课程详细信息
    @GET("getusercourseinfo/{umcId}")
    Observable<UserCourseInfoBean> getusercourseinfo(@Path("umcId") String umcId);

    //提交收藏的信息
    @GET("addordelmycollectionppt/{umcId}/{pptId}")
    Observable<BaseBean> addordelmycollectionppt(@Path("umcId") String umcId,
                                                 @Path("pptId") String pptId);

    //编辑收藏的练习
    @GET("editmycollectionexer/{umcId}/{exerId}")
    Observable<BaseBean> editmycollectionexer(@Path("umcId") String umcId,
                                              @Path("exerId") String exerId);

    //获取用户收藏的PPT
    @GET("getmycollectionpptlist/{umcId}")
    Observable<FavoritesVideoBean> getmycollectionpptlist(@Path("umcId") String umcId);

    //获取用户提交的问题
    @GET("getmyquestion/{userId}/{page}")
    Observable<MyQuestionBean> getmyquestion(@Path("userId") String userId,
                                             @Path("page") String page);

    //获取问题提问
    @GET("saveuserquestion/{userId}/{umcId}/{exerId}/{pptId}/{fromPosition}/{pic1}/{pic2}/{pic3}/{content}")
    Observable<BaseBean> saveuserquestion(@Path("userId") String userId,
                                          @Path("umcId") String umcId,
                                          @Path("exerId") String exerId,
                                          @Path("pptId") String pptId,
                                          @Path("fromPosition") String fromPosition,
                                          @Path("pic1") String pic1,
                                          @Path("pic2") String pic2,
                                          @Path("pic3") String pic3,
                                          @Path("content") String content,
                                          @Query("userkey") String userkey,
                                          @Query("devinfo") String devinfo);


    //根据问题id获取问题以及回复
    @GET("getquestiondetail/{userId}/{qid}/{page}")
    Observable<QuestionDetailBean> getquestiondetail(@Path("userId") String userId,
                                                     @Path("qid") String qid,
                                                     @Path("page") String page);

    //获取消息通知列表
    @GET("getnotifylist/{userId}")
    Observable<NoticeBean> getnotifylist(@Path("userId") String userId);

    //查看某一天的通知
    @GET("getnotifyshow/{noticeId}")
    Observable<NoticeDetialsBean> getnotifyshow(@Path("noticeId") String noticeId,
                                                @Query("userId") String userId);

    //获取课程相关考题
    @GET("getcoursequestions/{userId}/{pptId}/{rowNum}")
    Observable<PptQuestionsBean> getcoursequestions(@Path("userId") String userId,
                                                    @Path("pptId") String pptId,
                                                    @Path("rowNum") String rowNum);

    //删除我的消息
    @GET("delmyquestion/{qId}")
    Observable<BaseBean> delmyquestion(@Path("qId") String qId);

    //删除我的回复
    @GET("delmycomment/{commentId}/{userId}")
    Observable<BaseBean> delmycomment(@Path("commentId") String commentId,
                                      @Path("userId") String userId);

    //浏览记录- 获取最近登录日期
    @GET("getlatestsign/{userId}")
    Observable<BaseBean> getLatestSign(@Path("userId") String userId);

    //朕聊课程列表   是否有权限问题
    @GET("getlivelist/{courseId}")
    Observable<LiveListBean> getLiveList(@Path("courseId") String courseId,
                                         @Query("userid") String userid);

    //提交评论
    @GET("saveusercomment/{qId}/{userId}/{umcId}/{pId}/{pName}/{fromPosition}/{qPic1Url}/{qPic1Ur2}/{qPic1Ur3}/{content}/{type}")
    Observable<BaseBean> saveusercomment(@Path("qId") String qId,
                                         @Path("userId") String userId,
                                         @Path("umcId") String umcId,
                                         @Path("pId") String pId,
                                         @Path("pName") String pName,
                                         @Path("fromPosition") String fromPosition,
                                         @Path("qPic1Url") String qPic1Url,
                                         @Path("qPic1Ur2") String qPic1Ur2,
                                         @Path("qPic1Ur3") String qPic1Ur3,
                                         @Path("content") String content,
                                         @Path("type") String type);

    //添加结业考记录
    @GET("addumcr/{umcId}/{reviewId}")
    Observable<BaseBean> addumcr(@Path("umcId") String umcId,
                                 @Path("reviewId") String reviewId);

    //获取疑问老师的评论列表
    @GET("getteacheryjdcomment/{userId}/{rowNum}")
    Observable<TeacherCommentListBean> getteacheryjdcomment(@Path("userId") String userId,
                                                            @Path("rowNum") String rowNum);

    //点赞功能
    @GET("saveusergoodnum/{qId}/{userId}")
    Observable<BaseBean> saveusergoodnum(@Path("qId") String qId,
                                         @Path("userId") String userId);

    //获取答句详情老师的评论列表
    @GET("getteacherdjdcomment/{userId}/{rowNum}")
    Observable<TeacherCommentListBean> getteacherdjdcomment(@Path("userId") String userId,
                                                            @Path("rowNum") String rowNum);

    //获取老师头像简介
    @GET("getteacherinfo/{teacherId}")
    Observable<TeacherInfoBean> getteacherinfo(@Path("teacherId") String teacherId);

    //反馈意见接口
    @GET("postfeedback/{userId}/{content}")
    Observable<FeedBackBean> postfeedback(@Path("userId") String userId,
                                          @Path("content") String content);

    //我的错题反馈
    @GET("postMyErrReport/{userId}/{reporttype}/{umcId}")
    Observable<BaseBean> postMyErrReport(@Path("userId") String userId,
                                         @Path("reporttype") String reporttype,
                                         @Path("umcId") String umcId,
                                         @QueryMap Map<String, String> params);

    //获取课程排序接口
    @GET("savecourseorderno/{userId}/{position}")
    Observable<HomeDragSortBean> savecourseorderno(@Path("userId") String userId,
                                                   @Path("position") String position);

    //获取练习进度接口
    @GET("getpracprogressbyumcidnew/{umcId}")
    Observable<PracprogressbyBean> getpracprogressbyumcidnew(@Path("umcId") String umcId);

    //获取水印
    @GET("getwatermarknew/{agencyId}")
    Observable<WaterMarKnewBean> getwatermarknew(@Path("agencyId") String agencyId);

    //根据id查询机构信息
    @GET("getAgency/{agencyId}")
    Observable<AgencyBean> getAgency(@Path("agencyId") String agencyId);

    //广告获取信息
    @GET("getadvertisenew/1")
    Observable<BannerBean> getadvertisenew(@Query("AgencyId") String agencyId,
                                           @Query("IsAdvert") String isAdvert);

    //获取用户积分信息
    @GET("GetUsersIntegrationInfo.do")
    Observable<IntegrationBean> getUsersIntegrationInfo(@Query("Userid") String Userid);

}
