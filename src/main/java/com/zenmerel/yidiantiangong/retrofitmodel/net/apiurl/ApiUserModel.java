/*
 * Declares the user-side HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation and resolves each relative path against the base URL it was built with. Each
 * method returns an RxJava Observable that sends its request when subscribed. Values travel as URL
 * query parameters for both GET and POST, except scanAttend, which sends a form field; a null
 * String leaves its key out of the URL, while int values are always sent. Methods typed
 * Observable<String> deliver the body as text for the caller to parse, and the rest depend on
 * Retrofit's converter to produce the named bean or list. Several paths are shared by overloads
 * that differ only in which keys they send.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl;

import com.zenmerel.yidiantiangong.bean.BankCardInfoBean;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.DayAttendanceDetailsBean;
import com.zenmerel.yidiantiangong.bean.FaceCerityInfoBean;
import com.zenmerel.yidiantiangong.bean.IndexInfoBean;
import com.zenmerel.yidiantiangong.bean.LaborDetailsInfoBean;
import com.zenmerel.yidiantiangong.bean.RealnameCerityBean;
import com.zenmerel.yidiantiangong.bean.ShangxiabanKaoqinBean;
import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.bean.WalletInfoBean;
import com.zenmerel.yidiantiangong.bean.WalletPreBean;
import com.zenmerel.yidiantiangong.bean.groupteam.ApplyJoinListBean;
import com.zenmerel.yidiantiangong.bean.groupteam.MyGroupteamInfo;
import com.zenmerel.yidiantiangong.bean.groupteam.TeamMemberListBean;
import com.zenmerel.yidiantiangong.bean.promote.PromoteAchievementBean;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Instances come from IdeaApi.getApiService(ApiUserModel.class, baseUrl); the interface holds no
 * state, so one proxy can serve any number of calls.
 */
public interface ApiUserModel {


    /**
     * Submits a withdrawal with amount, type and pay password as query values on a POST with an
     * empty body; money goes out exactly as the caller formats it, so any rounding or range check
     * must happen before this call.
     */
    @POST("profile/wallet/withdraw/apply")
    Observable<BaseResponse> applyWithdrwal(@Query("money") String money,
                                             @Query("withdrawtype")int withdrawtype,
                                             @Query("payPassword")String payPassword);

    @GET("profile/wallet/withdraw/pre/json")
    Observable<WalletPreBean> walletPreinfo();

    @GET("index/baseinfo")
    Observable<UserInfoBean> userBaseInfo();

    /*
     *---- 首页   ----
     * */
    @GET("index/data")
    Observable<IndexInfoBean> getIndexInfo(@Query("city") String city,
                                             @Query("latitude") String latitude,
                                             @Query("longitude") String longitude);

    /**
     * Latitude and longitude are Strings, so their precision and decimal format are whatever the
     * caller passes; a null coordinate drops that key from the URL, while id is always sent.
     */
    @GET("index/workdetail")
    Observable<LaborDetailsInfoBean> getLaborDetailsInfo(@Query("id") int id,
                                                         @Query("latitude") String latitude,
                                                         @Query("longitude") String longitude);


    /**
     * Sends no query value; the overload below adds workerId to the same path, and
     * lookJuniorWorker issues a request identical to that overload.
     */
    @GET("workerinfo/look/json")
    Observable<String> getUserPerfectInfo();
    @GET("workerinfo/look/json")
    Observable<String> getUserPerfectInfo(@Query("workerId") int workerId);
    /**
     * All fifteen values go into the POST URL. Int fields such as workingStatus and authStatus are
     * always present. For Strings such as workTypeCode2, null omits the key entirely, while ""
     * sends the key with an empty value.
     */
    @POST("workerinfo/update")
    Observable<BaseResponse> saveUserPerfectInfo(@Query("id") int id,//工人id
                                                 @Query("name") String name,//姓名
                                                 @Query("workingStatus") int workingStatus,//是否在职
                                                 @Query("cellPhone") String cellPhone,//手机
                                                 @Query("headImageUrl") String headImageUrl,//头像
                                                 @Query("workNo") String workNo,//工人编号
                                                 @Query("authStatus") int authStatus,//人脸识别是否已经存在
                                                 @Query("expectPriceStr") String expectPriceStr,//期望薪资
                                                 @Query("workTypeCode") String workTypeCode,//工种编号
                                                 @Query("workTypeCode1") String workTypeCode1,//禁忌
                                                 @Query("workTypeCode2") String workTypeCode2,//禁忌
                                                 @Query("workPlaceListStr") String workPlaceListStr,//月份信息
                                                 @Query("workTypeCodeLevel") String workTypeCodeLevel,//期望工种编号等级
                                                 @Query("workTypeCode1Level") String workTypeCode1Level,//禁忌等级
                                                 @Query("workTypeCode2Level") String workTypeCode2Level);//禁忌等级

    /*
        ----- 工资详情信息 -----
     */
    @GET("index/salary/baseinfo")
    Observable<String> getWageInfo(@Query("recruitId") int id);
    /*
        ----- 工资列表详情 -----
     */
    @GET("index/salary/reclist")
    Observable<String> getWageListInfo(@Query("pageIndex") int pageindex,
                                       @Query("recruitId") int id);

    /*
     *-----考勤统计----
     * */
    @GET("index/attendstatistics")
    Observable<String> getAttendstatisticsInfo(@Query("scheduleId")int scheduleId);


    /*
     *-----考勤信息----
     * */
    @GET("index/attendance")
    Observable<ShangxiabanKaoqinBean> getAttendanceInfo();
    /**
     * The day string is sent verbatim, so it must already be in the date format the server reads;
     * no formatting happens here.
     */
    @GET("index/attendstatistics/detail")
    Observable<DayAttendanceDetailsBean> getAttendstatisticsInfoDayDetails(@Query("day") String day);


    /**
     * 我的——管理员工接口
     */

    /*----获取签约列表信息----*/
    @GET("index/teamleader")
    Observable<String> getWorkTeamInfo(@Query("scheduleId") int scheduleId,
                                       @Query("pageIndex") int pageIndex);


    /*
     *    我的——管理员工接口
     * */
    @GET("profile/work/mylist")
    Observable<String> getMyworkplacementList(@Query("type") int type,
                                              @Query("pageIndex") int pageIndex);

    /**
     * 施工考勤
     */
    @FormUrlEncoded
    @POST("attendance/sign")
    Observable<String> scanAttend(
            @Field("stationRecId") String stationRecId
    );
    /*
     * 账号管理信息
     * */
    @GET("workerinfo/auth/look")
    Observable<RealnameCerityBean> getCertifyNameInfo(@Query("workerId") int id);

    /**
     * Gender is an int and always sent. The key is spelled iDCardNumber here, while the agent
     * applications below use IDCardNumber, and query names are sent exactly as written, so each
     * method must keep its own spelling.
     */
    @POST("workerinfo/saveauthenticity")
    Observable<BaseResponse> saveCertifyNameInfo(@Query("id") int id,
                                                 @Query("name") String name,  //身份证号的名字
                                                 @Query("address") String address,       //住址-身份证属性
                                                 @Query("gender") int gender,      //性别-身份证号属性
                                                 @Query("iDCardNumber") String iDCardNumber,  //身份证号码
                                                 @Query("positiveIDCardImageUrl") String positiveIDCardImageUrl,  //身份证正面照
                                                 @Query("negativeIDCardImageUrl") String negativeIDCardImageUrl);   //身份证反面照


    /*
     * -----工人转移到包工头部分-----
     * */

    @POST("profile/agent/update/worker")
    Observable<CommonBean> bindJuniorWorker(@Query("headImageUrl") String url,//头像url
                                            @Query("name") String name,//姓名
                                            @Query("cellPhone") String phone,//手机
                                            @Query("workingStatus") int status,//在职状态
                                            @Query("workPlaceListStr") String workPlaceListStr,//月份
                                            @Query("workTypeCode") String expectWorkId,//期望工种id
                                            @Query("workTypeCodeLevel") String workTypeCodeLevel,//期望工种等级
                                            @Query("workTypeCode1") String workTypeCode1,//禁忌工种1
                                            @Query("workTypeCode1Level") String workTypeCode1Level,//禁忌工种1等级
                                            @Query("workTypeCode2") String workTypeCode2,//禁忌工种2
                                            @Query("workTypeCode2Level") String workTypeCode2Level,//禁忌工种2等级
                                            @Query("expectPrice") String expectPrice//期望薪资
    );

    /*账户记录*/
    @GET("profile/agent/account/rec/json")
    Observable<String> getAccountrecordList(@Query("pageIndex") int pageIndex);


    /**
     * Paged list of rewarded workers filtered by status, returned as raw text;
     * getWorkerRewardDetailsList pages the records of a single worker.
     */
    @GET("profile/agent/accum/worker/list/json")
    Observable<String> getRewardInfo(@Query("status") int status,
                                     @Query("pageIndex") int pageIndex);

    /*账户*/
    @GET("profile/agent/index/json")
    Observable<PromoteAchievementBean> getPromoteInfo();

    /**
     * Paged wallet income list as raw text; pageIndex is passed through unchanged, so whether the
     * first page is 0 or 1 is decided by the caller.
     */
    @GET("profile/wallet/income/list/json")
    Observable<String> getWalletAll(@Query("pageIndex") int pageIndex);

    /*推广界面-钱包部分*/
    @GET("profile/wallet/index")
    Observable<WalletInfoBean> getWalletInfo();

    /*提现记录*/
    @GET("withdraw/list/json")
    Observable<String> withdrawalRecordList(@Query("userId") int userId,
                                            @Query("pageIndex") int pageIndex);

    /*脸*/
    @GET("workerinfo/auth/face/look")
    Observable<FaceCerityInfoBean> getFacecerityInfo();

    /*脸*/
    @POST("workerinfo/face/saveauthenticity")
    Observable<BaseResponse> saveFacecerity(@Query("officialHeadImage") String url);
    /**
     * Same path as the one-argument overload but also sends id; the one-argument form omits the id
     * key altogether rather than sending a default.
     */
    @POST("workerinfo/face/saveauthenticity")
    Observable<BaseResponse> saveFacecerity(@Query("officialHeadImage") String url,@Query("id") int id);
    @GET("profile/agent/accum/worker/rec/list/json")
    Observable<String> getWorkerRewardDetailsList(@Query("workerId") int workerId,
                                                  @Query("pageIndex") int pageIndex);


    @GET("profile/agent/look/json")
    Observable<String> getPresenterApplyInfo();
    /**
     * Personal agent application: the same seven values as the company form minus corpName, posted
     * to a different path, with adCode sent as the caller's String.
     */
    @POST("profile/agent/apply/personal/json")
    Observable<BaseResponse> submitSinglePresenterApplyInfo(@Query("id") int id,
                                       @Query("name") String name,
                                       @Query("IDCardNumber") String IDCardNumber,
                                       @Query("cellPhone") String cellPhone,
                                       @Query("positiveIDCardImageUrl") String positiveIDCardImageUrl,
                                       @Query("negativeIDCardImageUrl") String negativeIDCardImageUrl,
                                       @Query("adCode") String adCode
    );
    /**
     * Company agent application: identical to the personal form plus corpName, so a change to the
     * shared fields needs making in both methods.
     */
    @POST("profile/agent/apply/corp/json")
    Observable<BaseResponse> submitCompanyPresenterApplyInfo(@Query("id") int id,
                                                @Query("name") String name,
                                                @Query("IDCardNumber") String IDCardNumber,
                                                @Query("cellPhone") String cellPhone,
                                                @Query("positiveIDCardImageUrl") String positiveIDCardImageUrl,
                                                @Query("negativeIDCardImageUrl") String negativeIDCardImageUrl,
                                                @Query("adCode") String adCode,
                                                @Query("corpName") String corpName
    );

    /**
     * Same path, parameter and return type as getUserPerfectInfo(int), so the two calls produce
     * the same request.
     */
    @GET("workerinfo/look/json")
    Observable<String> lookJuniorWorker(@Query("workerId") int id);

    /*
     *  班组部分->
     *  */
    @GET("profile/group/workergroup/groupno/apply")
    Observable<CommonBean> joinTeam(@Query("groupNo") String groupNo);

    /**
     * The body is converted straight into a List rather than raw text or a BaseResponse wrapper.
     * The group id is a String here, although the team methods below take an int.
     */
    @POST("profile/group/apply/list/json")
    Observable<List<ApplyJoinListBean>> getApplyList(@Query("id") String id);
    /**
     * Handles applications in one call: ids carries all chosen apply ids in a single String the
     * caller must already have joined, and one status value is sent for the whole batch.
     */
    @POST("profile/group/apply/update/batch")
    Observable<BaseResponse> disposeApply(@Query("groupId") String id,
                                                @Query("ids") String applyIds,
                                                @Query("status") int status
    );

    /**
     * Like getApplyList, the members come back as a bare List, but the team id is an int here.
     */
    @GET("profile/group/member/list/json")
    Observable<List<TeamMemberListBean>> getTeamMemberList(@Query("id") int id);
    @GET("profile/group/look/json")
    Observable<MyGroupteamInfo> getTeamInfo(@Query("id") int id);
    @POST("profile/group/workergroup/status/update")
    Observable<BaseResponse> exitTeam(@Query("id") int id);
    /**
     * Shares its path with editTeamInfo; only id and workAddress are sent, so the other team
     * fields are absent from this request.
     */
    @POST("profile/group/update")
    Observable<CommonBean> editTeamAddress(@Query("id") int id,
                                           @Query("workAddress") String workAddress);
    /**
     * Sends logo, groupName and dutyManName but no workAddress; passing null for any of the three
     * omits that key from the URL.
     */
    @POST("profile/group/update")
    Observable<CommonBean> editTeamInfo(@Query("id") int id,
                                                @Query("logo") String logo,
                                                @Query("groupName") String groupName,
                                                @Query("dutyManName") String dutyManName
    );
    /**
     * Updates one member of the group given by groupId; id identifies the member, and both ints
     * are always sent.
     */
    @POST("profile/group/member/update")
    Observable<BaseResponse> editTeamMemberInfo(@Query("groupId") int groupId,
                                             @Query("id") int id,
                                             @Query("positiveIDCardImageUrl") String positiveIDCardImageUrl,
                                             @Query("negativeIDCardImageUrl") String negativeIDCardImageUrl,
                                             @Query("name") String name,
                                             @Query("cellPhone") String cellPhone,
                                             @Query("workTypeCode") String workTypeCode,
                                             @Query("workTypeCodeLevel") String workTypeCodeLevel,
                                             @Query("IDCardNumber") String IDCardNumber);
    /**
     * The String argument ids goes out under the key id and the int argument under memberId, so
     * argument names and keys differ here.
     */
    @POST("profile/group/member/delete")
    Observable<BaseResponse> removeMember(@Query("id") String ids,
                                                @Query("memberId") int id
                                             );

    /**
     * Edits an existing card through the same path as addBankcard but always sends id; bankName
     * carries the Java argument name, and userId carries ownerId.
     */
    @POST("bankcard/update")
    Observable<BaseResponse> setBankcard(@Query("id") int id,
                                                @Query("bankNumber") String bankNumber,
                                                @Query("bank") String bank,
                                                @Query("bankName") String name,
                                                @Query("userId") int ownerId,
                                                @Query("tempImgUrl") String tempImgUrl,
                                                @Query("status") int status);

    /**
     * Adds a card through the same path as setBankcard with no id key, which is the only
     * difference between the two requests.
     */
    @POST("bankcard/update")
    Observable<BaseResponse> addBankcard(@Query("bankNumber") String bankNumber,
                                         @Query("bank") String bank,
                                         @Query("bankName") String name,
                                         @Query("userId") int ownerId,
                                         @Query("tempImgUrl") String tempImgUrl,
                                         @Query("status") int status);
    @GET("bankcard/look")
    Observable<BankCardInfoBean> getBankCardInfo(@Query("id") int id);

    /**
     * Paged card list as raw text; no user key is sent.
     */
    @GET("bankcard/list")
    Observable<String> getBankCardList(@Query("pageIndex") int pageIndex);

    @POST("bankcard/unbind")
    Observable<BaseResponse> unbindCard(@Query("id") int id);
    /**
     * Uses the same payPassword key that applyWithdrwal sends; the value goes out as given.
     */
    @POST("profile/wallet/set/paypassword")
    Observable<BaseResponse> setPaypsw(@Query("payPassword") String payPassword);
}
