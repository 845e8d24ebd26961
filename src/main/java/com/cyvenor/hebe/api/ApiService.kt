/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, and Retrofit generates the
 * implementation from the annotations at runtime. Each suspend method sends one request: the @GET,
 * @POST or @PUT path is resolved against the client's base URL, @Query arguments are appended to
 * the URL, and @Body sends a RequestBody the caller has already built. Every method except
 * downloadApkFile returns the decoded body wrapped in BaseResponse. downloadApkFile uses @Url, so
 * its path comes from the caller; its @Streaming body must be read and closed by the caller, and
 * it sends the APK-Download header as "true" unless told otherwise. List endpoints page in one of
 * three ways: a lastId cursor, offset plus pageSize, or a searchAfter token on the searchV2
 * routes.
 */
package com.cyvenor.hebe.api

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.ActorInfos
import com.cyvenor.hebe.data.AdBean
import com.cyvenor.hebe.data.AliInitRsp
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.data.AppVersionInfo
import com.cyvenor.hebe.data.BannerBean
import com.cyvenor.hebe.data.CVBean
import com.cyvenor.hebe.data.CardBean
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.data.CompanyDetailBean
import com.cyvenor.hebe.data.CompanyIntroBean
import com.cyvenor.hebe.data.EmployeeBean
import com.cyvenor.hebe.data.EnterpriseCode
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.HomeIndexBean
import com.cyvenor.hebe.data.InviteCodeBean
import com.cyvenor.hebe.data.LayoutCardBean
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.data.RecommendActor
import com.cyvenor.hebe.data.SearchResult
import com.cyvenor.hebe.data.SendNameCardBean
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.data.TakeNoticeBean
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.UserRoleBean
import com.cyvenor.hebe.data.VerifySmsCodeResp
import com.cyvenor.hebe.data.WechatLoginResp
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Calls must be made from a coroutine. For methods that return BaseResponse rather than a Retrofit
 * Response, Retrofit throws an HttpException on a non-2xx status and rethrows I/O errors, so
 * callers need their own try/catch. Kotlin default arguments here are filled in at the call site,
 * and non-null defaults such as 0 are still sent as query values.
 */
interface ApiService {

    /**
     * Takes no parameters and returns a list of BannerBean from api/top/banner.
     */
    @GET("api/top/banner")
    suspend fun banner(): BaseResponse<List<BannerBean>>

    //添加演员
    @POST("api/actor/add")
    suspend fun addActor(@Body body: RequestBody): BaseResponse<Long>

    //编辑数据
    @PUT("api/actor/edit")
    suspend fun editActor(@Body body: RequestBody): BaseResponse<Long>

    //删除演员
    @POST("api/users/myActor/delete")
    suspend fun delActor(@Query("id")id:Long): BaseResponse<Any>

    //下线演员
    @POST("api/users/myActor/offline")
    suspend fun offlineActor(@Query("id")id:Long): BaseResponse<Any>

    //分享后阅读
    @POST("api/actor/setRead")
    suspend fun setRead(@Query("id")id:Long): BaseResponse<Any>

    //添加精选
    @POST("api/actor/addSelect")
    suspend fun addSelect(@Query("id")id:Long): BaseResponse<Any>

    //移除精选
    @POST("api/actor/cancelSelect")
    suspend fun cancelSelect(@Query("id")id:Long): BaseResponse<Any>

    //判断是否精选
    @GET("api/actor/checkSelect")
    suspend fun checkSelect(@Query("id")id:Long): BaseResponse<Boolean>

    //获取演员详情
    @GET("api/actor/detail")
    suspend fun actorDetail(@Query("id")id:Long): BaseResponse<ActorInfoBean>

    //获取演员详情(点击分享预览用)
    @GET("api/actor/detailPreview")
    suspend fun actorDetailPreview(@Query("id")id:Long): BaseResponse<ActorInfoBean>

    //合作演员过滤查询
    @GET("api/actor/filter")
    suspend fun actorFilter(@Query("lastId")lastId:Long,
                 @Query("sex")sex:Int,
                 @Query("ageMin")ageMin:Int,
                 @Query("ageMax")ageMax:Int,
                 @Query("heightMin")heightMin:Int,
                 @Query("heightMax")heightMax:Int,
                 @Query("weightMin")weightMin:Int,
                 @Query("weightMax")weightMax:Int,
                 @Query("tagIds")tagIds:String,
                 @Query("companyId")companyId:Long = 0,
                 @Query("sort")sort:String,
                 @Query("settleType")type:Int): BaseResponse<List<ActorInfoBean>>

    //我的库里的演员查询
    @GET("api/users/myActor")
    suspend fun myActor(@Query("lastId")lastId:Long, @Query("tab") tab:Int = 0): BaseResponse<List<ActorInfoBean>>

    //合作演员搜索查询
    @GET("api/actor/searchV2")
    suspend fun actorSearch(@Query("searchWord")searchWord:String?,
                            @Query("searchAfter")searchAfter:String?): BaseResponse<List<SearchResult<ActorInfoBean>>>
    //合作演员标签Options
    @GET("api/actor/tagOptions")
    suspend fun tagOptions(): BaseResponse<List<TagBean>>

    //我的通告查询
    @GET("api/users/myProject")
    suspend fun myProject(@Query("lastId")lastId: Long): BaseResponse<List<AnnunciateBean>>

    //获取宣发通告详情
    @GET("api/project/detail")
    suspend fun annunciateDetail(@Query("id")id:Long): BaseResponse<AnnunciateDetailsBean>

    //获取宣发通告详情（点击分享预览用）
    @GET("api/project/detailPreview")
    suspend fun annunciateDetailPreview(@Query("id")id:Long): BaseResponse<AnnunciateDetailsBean>

    //编辑通告
    @POST("api/project/edit")
    suspend fun editAnnunciate(@Body body: RequestBody): BaseResponse<AnnunciateDetailsBean>

    //删除宣发通告
    @POST("api/users/myProject/delete")
    suspend fun delAnnunciate(@Query("id")id:Long): BaseResponse<Any>

    //提交宣发通告
    @POST("api/project/submit")
    suspend fun submitAnnunciate(@Query("id")id:Long): BaseResponse<Any>

    //发布宣发通告
    @POST("api/project/publish")
    suspend fun publishAnnunciate(@Body body: RequestBody): BaseResponse<Any>

    //下线宣发通告
    @POST("api/users/myProject/offline")
    suspend fun offlineAnnunciate(@Query("id")id:Long): BaseResponse<Any>

    //宣发通告类型option
    @GET("api/project/typeOptions")
    suspend fun typeOptions(): BaseResponse<List<TypeOptionBean>>

    //宣发通告题材option
    @GET("api/project/subjectOptions")
    suspend fun subjectOptions(): BaseResponse<List<TypeOptionBean>>

    //人脉查询
    @GET("api/company/list")
    suspend fun companyList(@Query("lastId")lastId: Long): BaseResponse<List<CompanyIntroBean>>

    //人脉详情查询
    @GET("api/company/detail")
    suspend fun companyDetail(@Query("id")id: Long): BaseResponse<CompanyDetailBean>

    /**
     * Takes no paging arguments, so each call returns the whole list from api/home/actors.
     */
    @GET("api/home/actors")
    suspend fun recommendActors(): BaseResponse<List<RecommendActor>>

    /**
     * Returns FilmInfoBean items, the same element type that filmFilter and filmSearch return, so
     * they can share list UI.
     */
    @GET("api/home/projects")
    suspend fun recommendProjects(): BaseResponse<List<FilmInfoBean>>

    /**
     * Returns a single HomeIndexBean object rather than a list.
     */
    @GET("api/home/index")
    suspend fun homeIndex(): BaseResponse<HomeIndexBean>

    /**
     * Returns a single TakeNoticeBean from api/home/publication.
     */
    @GET("api/home/publication")
    suspend fun homePublication(): BaseResponse<TakeNoticeBean>

    //影视列表查询
    @GET("api/project/filter")
    suspend fun filmFilter(@Query("lastId")lastId: Long,
                           @Query("lastRecruitStatus")lastRecruitStatus:Int,
                           @Query("dramaTypes")dramaTypes:String?,
                           @Query("dramaSubjects")dramaSubjects:String?,
                           @Query("filmStartTimeBegin")filmStartTimeBegin:String? = "0001-01-01",
                           @Query("filmStartTimeEnd")filmStartTimeEnd:String? = "0001-01-01",
                           @Query("companyId")companyId:Long = 0): BaseResponse<List<FilmInfoBean>>

    //影视搜索
    @GET("api/project/searchV2")
    suspend fun filmSearch(@Query("searchWord")searchWord:String?,
                           @Query("searchAfter")searchAfter:String?): BaseResponse<List<SearchResult<FilmInfoBean>>>


    //影视收藏
    @POST("api/project/collect")
    suspend fun favouriteFilm(@Body requestBody: RequestBody): BaseResponse<Any>

    //影视取消收藏
    @POST("api/project/uncollect")
    suspend fun unFavouriteFilm(@Body requestBody: RequestBody): BaseResponse<Any>

    //演员收藏
    @POST("api/actor/collect")
    suspend fun favouriteActor(@Body requestBody: RequestBody): BaseResponse<Any>

    //演员取消收藏
    @POST("api/actor/uncollect")
    suspend fun unFavouriteActor(@Body requestBody: RequestBody): BaseResponse<Any>

    //判断影视是否收藏
    @GET("api/project/isCollect")
    suspend fun isFavouriteFilm(@Query("id")id: Long): BaseResponse<Boolean>

    //判断演员是否收藏
    @GET("api/actor/isCollect")
    suspend fun isFavouriteActor(@Query("id")id: Long): BaseResponse<Boolean>

    //登录退出
    @POST("logout")
    suspend fun logout(): BaseResponse<Long>

    //用户资料
    @GET("api/users/my")
    suspend fun userInfo(@Query("lastCardId")lastCardId:Long): BaseResponse<UserBean>

    /**
     * Unlike submitAnnunciate, which returns Any, this submit call gets back the updated
     * ActorInfoBean, so a caller can refresh its view from the response.
     */
    @POST("api/actor/submit")
    suspend fun submitActor(@Query("id")id:Long): BaseResponse<ActorInfoBean>

    /**
     * The three ids go in the query string of a POST with no body. For example, submitCV(5, 7, 9)
     * requests api/project/submitCV?projectId=5&castId=7&actorId=9.
     */
    @POST("api/project/submitCV")
    suspend fun submitCV(@Query("projectId")projectId:Long,
                         @Query("castId")castId:Long,
                         @Query("actorId")actorId:Long): BaseResponse<Any>

    /**
     * Returns a SendNameCardBean, the same type as sendNameCardCheck, which is a GET on a sibling
     * path.
     */
    @POST("api/actor/sendNamecard")
    suspend fun sendNameCard(@Query("id")id:Long): BaseResponse<SendNameCardBean>

    //用户更新
    @POST("api/users/edit")
    suspend fun editUser(@Body body: RequestBody): BaseResponse<UserBean>

    /**
     * The feedback text is sent as a query parameter, not in a body. It is URL-encoded into the
     * request line, so its length is bounded by the URL limits of the client and server.
     */
    @POST("api/users/feedback")
    suspend fun feedback(@Query("content")content:String): BaseResponse<Any>

    /**
     * A POST with no arguments whose data field is typed Long, the same as logout.
     */
    @POST("api/users/revoke")
    suspend fun revoke(): BaseResponse<Long>

    /**
     * Pages by offset and pageSize, not by lastId. With the defaults, layoutCardList("x") requests
     * block=x&offset=0&pageSize=10. It returns one LayoutCardBean, not a list.
     */
    @GET("api/layout/card/list")
    suspend fun layoutCardList(
        @Query("block") block: String,
        @Query("offset") offset: Int = 0,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<LayoutCardBean>

    /**
     * The pos integer is passed through unchanged as the query value.
     */
    @GET("api/layer/ad")
    suspend fun ad(@Query("pos") pos: Int): BaseResponse<AdBean>

    //我收藏的通告查询
    @GET("api/users/myCollectProject")
    suspend fun myCollectProject(@Query("lastId")lastId:Long): BaseResponse<List<AnnunciateBean>>

    //我收藏的演员查询
    @GET("api/users/myCollectActor")
    suspend fun myCollectActor(@Query("lastId")lastId:Long): BaseResponse<List<ActorInfoBean>>

    //获取邀请码信息
    @GET("login/getInviteCodeInfo")
    suspend fun getInviteCodeInfo(@Query("inviteCode")inviteCode:String): BaseResponse<EnterpriseCode>

    //发送短信
    @POST("login/sendSmsCode")
    suspend fun sendSmsCode(@Query("mobile")mobile:String): BaseResponse<Any>

    //验证短信
    @POST("login/verifySmsCode")
    suspend fun verifySmsCode(@Query("mobile")mobile:String, @Query("code")code:String): BaseResponse<VerifySmsCodeResp>

    //账号校验
    @Headers("Content-Type: application/json")
    @POST("api/users/setAccount")
    suspend fun setAccount(@Body body: RequestBody): BaseResponse<UserBean>

    //人脸识别-初始化
    @Headers("Content-Type: application/json")
    @POST("api/users/faceAuth/initAli")
    suspend fun faceAuthInitAli(@Body body: RequestBody): BaseResponse<AliInitRsp>

    //人脸识别-完成-阿里
    @Headers("Content-Type: application/json")
    @POST("api/users/faceAuth/generalAli")
    suspend fun faceAuthByAli(@Body body: RequestBody): BaseResponse<UserBean>

    //人脸识别-完成
    @Headers("Content-Type: application/json")
    @POST("api/users/faceAuth")
    suspend fun faceAuth(@Body body: RequestBody): BaseResponse<UserBean>

    /**
     * Cursor paging: the caller passes the lastId from the previous page to get the next one.
     */
    @GET("api/users/myProjectWithCV")
    suspend fun receivedCV(@Query("lastId")lastId: Long): BaseResponse<List<CVBean>>

    /**
     * Uses the same lastId cursor paging as receivedCV, but returns CardBean items.
     */
    @GET("api/users/nameCardList")
    suspend fun receivedCard(@Query("lastId")lastId: Long): BaseResponse<List<CardBean>>

    /**
     * A paged variant of actorFilter that takes offset and pageSize instead of lastId and returns
     * one ActorInfos object instead of a bare list. tagIds is nullable, and Retrofit drops a null
     * query value, so passing null leaves tagIds out. companyId defaults to 0 and is still sent as
     * companyId=0. Every other argument has no default and must be supplied.
     */
    @GET("api/actor/filterV2")
    suspend fun actorFilterV2(@Query("sex")sex:Int,
                            @Query("ageMin")ageMin:Int,
                            @Query("ageMax")ageMax:Int,
                            @Query("heightMin")heightMin:Int,
                            @Query("heightMax")heightMax:Int,
                            @Query("weightMin")weightMin:Int,
                            @Query("weightMax")weightMax:Int,
                            @Query("tagIds")tagIds:String?,
                            @Query("companyId")companyId:Long = 0,
                            @Query("sort") sort:String,
                            @Query("projectRole") projectRole :Int, //个人意向
                            @Query("projectInterest")projectInterest :Int, //项目意向
                            @Query("nationality")nationality:Int, //国籍
                            @Query("offset")offset:Int,
                            @Query("pageSize")pageSize:Int): BaseResponse<ActorInfos>

    /**
     * Only layout and offset are required. actorFilterByLayout("x", 0) requests
     * layout=x&offset=0&pageSize=10&sex=0&ageMin=0&ageMax=0, because the zero defaults are
     * non-null and so are sent, not omitted.
     */
    @GET("api/actor/filterByLayout")
    suspend fun actorFilterByLayout(@Query("layout")layout:String,
                                    @Query("offset")offset:Int,
                                    @Query("pageSize")pageSize:Int = 10,
                                    @Query("sex")sex:Int = 0,
                                    @Query("ageMin")ageMin:Int = 0,
                                    @Query("ageMax")ageMax:Int = 0): BaseResponse<ActorInfos>

    /**
     * channel is required, and platform is sent as 1 unless the caller overrides it. The result is
     * a BaseResponse of AppVersionInfo.
     */
    @GET("api/apk/download")
    suspend fun getLatestVersion(@Query("channel")channel:String,
                                 @Query("platform")platform:Int = 1): BaseResponse<AppVersionInfo>
    //下载文件
    @GET
    @Streaming
    suspend fun downloadApkFile(@Url downloadUrl: String,
                                @Header("APK-Download") download: String = "true"
    ): ResponseBody

    //用户切换身份
    @POST("api/users/switchRoleType")
    suspend fun switchRole(@Body requestBody: RequestBody): BaseResponse<UserRoleBean>

    /**
     * Combines the lastId cursor with a newsType filter, and both are always sent.
     */
    @GET("api/news/list")
    suspend fun newsList(@Query("lastId")lastId: Long,
                         @Query("newsType")newsType: Int): BaseResponse<List<NewsItemBean>>

    /**
     * Both arguments are nullable. On a first request with searchAfter null, Retrofit omits that
     * key and sends only searchWord. Results come wrapped in SearchResult, like actorSearch and
     * filmSearch.
     */
    @GET("api/news/searchV2")
    suspend fun newsSearch(@Query("searchWord")searchWord: String?,
                           @Query("searchAfter")searchAfter: String?): BaseResponse<List<SearchResult<NewsItemBean>>>

    /**
     * The id goes in the query string of a POST, and the data field is typed Boolean.
     */
    @POST("api/users/agreeNameCard")
    suspend fun agreeNameCard(@Query("id")id: Long): BaseResponse<Boolean>

    /**
     * Mirrors agreeNameCard with the same id parameter and Boolean result, on the refuse path.
     */
    @POST("api/users/refuseNameCard")
    suspend fun refuseNameCard(@Query("id")id: Long): BaseResponse<Boolean>

    /**
     * A GET that returns the same SendNameCardBean type as the sendNameCard POST.
     */
    @GET("api/actor/sendNamecardCheck")
    suspend fun sendNameCardCheck(@Query("id")id: Long): BaseResponse<SendNameCardBean>

    /**
     * Takes only projectId and returns every CastBean for it in one response, with no paging
     * parameter.
     */
    @GET("api/users/myProject/castList")
    suspend fun castList(@Query("projectId")projectId: Long): BaseResponse<List<CastBean>>

    /**
     * Needs both castId and projectId. Note that the order of the Kotlin arguments is castId
     * first, unlike castResumeList.
     */
    @GET("api/users/myProject/castInfo")
    suspend fun castInfo(@Query("castId")castId: Long,
                         @Query("projectId")projectId: Long): BaseResponse<CastBean>

    /**
     * Here tab is a String, whereas myActor, actorManage and projectManage take tab as an Int. The
     * value is passed through as the caller gives it.
     */
    @GET("api/users/myProject/castResumeList")
    suspend fun castResumeList(@Query("projectId")projectId: Long,
                               @Query("castId")castId: Long,
                               @Query("tab")tab: String): BaseResponse<List<ActorInfoBean>>

    /**
     * The query key is delId, unlike the other delete calls, which use id.
     */
    @POST("api/users/manager/delEmployee")
    suspend fun delEmployee(@Query("delId")delId: Long): BaseResponse<Any>

    /**
     * Pages employees with the lastId cursor.
     */
    @GET("api/users/manager/employee")
    suspend fun employeeDatasets(@Query("lastId")lastId: Long): BaseResponse<List<EmployeeBean>>

    //短信发送
    @POST("api/wechat/login/bindSmsCode")
    suspend fun sendWechatBindSmsCode(@Query("appid")appId:String,
                                      @Query("mobile")mobile:String,
                                      @Query("bindTicket")bindTicket:String): BaseResponse<Any>

    //短信验证+绑定
    @POST("api/wechat/login/verifyBindSmsCode")
    suspend fun verifyBindSmsCode(@Query("appid")appId:String,
                                 @Query("mobile")mobile:String,
                                 @Query("bindTicket")bindTicket:String,
                                 @Query("code")code:String): BaseResponse<WechatLoginResp>

    // 微信登录
    @POST("api/wechat/login")
    suspend fun wechatLogin(@Query("appid") appId:String,
                            @Query("code") code:String): BaseResponse<WechatLoginResp>

    //绑定微信
    @POST("api/users/bindWechat")
    suspend fun bindWechat(@Query("appid") appId:String,
                           @Query("code")code:String): BaseResponse<WechatLoginResp>

    //解绑微信
    @POST("api/users/unbindWechat")
    suspend fun unbindWechat(): BaseResponse<Any>

    /**
     * The data field is typed Any, so the caller has to cast or inspect whatever the server
     * returns for fileId.
     */
    @GET("api/upload/getTmpVideoUrl")
    suspend fun testVideo(
        @Query("fileId") fileId: Long
    ): BaseResponse<Any>

    /**
     * All four ids are required and are sent as query values. The result is a SendNameCardBean,
     * the same type as the name-card calls.
     */
    @GET("api/users/myProject/checkContact")
    suspend fun checkContact(
        @Query("id") id: Long,
        @Query("projectId") projectId: Long,
        @Query("castId") castId: Long,
        @Query("actorId") actorId: Long,
    ): BaseResponse<SendNameCardBean>

    /**
     * Combines a numeric tab selector with lastId cursor paging and returns ActorInfoBean items.
     */
    @GET("api/users/manager/actor")
    suspend fun actorManage(
        @Query("tab")tab: Int,
        @Query("lastId") lastId: Long,
    ): BaseResponse<List<ActorInfoBean>>

    /**
     * Same shape as actorManage, but on the project path, returning AnnunciateBean items.
     */
    @GET("api/users/manager/project")
    suspend fun projectManage(
        @Query("tab")tab: Int,
        @Query("lastId") lastId: Long,
    ): BaseResponse<List<AnnunciateBean>>

    /**
     * The manager approval action takes just the actor id.
     */
    @POST("api/users/manager/actor/pass")
    suspend fun actorPass(@Query("id")id: Long): BaseResponse<Any>

    /**
     * rejectReason is a required String sent in the query string, where Retrofit URL-encodes it.
     */
    @POST("api/users/manager/actor/reject")
    suspend fun actorReject(@Query("id")id: Long, @Query("rejectReason")rejectReason: String): BaseResponse<Any>

    /**
     * The Kotlin parameter is named delId, but the query key sent is id. Only the annotation value
     * reaches the server.
     */
    @POST("api/users/manager/actor/offline")
    suspend fun actorOffline(@Query("id")delId: Long): BaseResponse<Any>

    /**
     * Counterpart of actorPass on the project path, also keyed by id.
     */
    @POST("api/users/manager/project/pass")
    suspend fun projectPass(@Query("id")id: Long): BaseResponse<Any>

    /**
     * Same shape as actorReject: id plus a URL-encoded rejectReason in the query string.
     */
    @POST("api/users/manager/project/reject")
    suspend fun projectReject(@Query("id")id: Long, @Query("rejectReason")rejectReason: String): BaseResponse<Any>

    /**
     * Both this call and offlineAnnunciate take a project id, but they post to different paths:
     * this one under api/users/manager, the other under api/users/myProject.
     */
    @POST("api/users/manager/project/offline")
    suspend fun managerOffline(@Query("id")id: Long): BaseResponse<Any>

    /**
     * A POST with no arguments that returns a list of InviteCodeBean, the same type myInviteCode
     * reads with a GET.
     */
    @POST("api/users/manager/genInviteCode")
    suspend fun genInviteCode(): BaseResponse<List<InviteCodeBean>>

    /**
     * Takes no paging arguments and returns the full InviteCodeBean list in one response.
     */
    @GET("api/users/manager/myInviteCode")
    suspend fun myInviteCode(): BaseResponse<List<InviteCodeBean>>
}
