/*
 * Declares the Retrofit endpoints for job browsing and order taking. These cover job lists and
 * details for ordinary and construction work, work address and work type lookups, and sign-in.
 * They also cover appointment start, cancel, accept and refuse, plus team sign-up lists with their
 * confirmations. All arguments are URL query parameters, even on @POST, and calls typed
 * Observable<String> return the body unparsed. Location is passed as separate longitude and
 * latitude strings, so the caller formats the coordinates.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl;

import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.WorkaddressListBean;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.bean.findjob.OrderjobListDetailsBean;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Two getJobsList overloads hit the same recruitneeds/list path. The six-argument form sends the
 * type query, while the five-argument form sends no type key at all. Because an int query cannot
 * be null, picking the overload is the only way to leave type out. The page key is lowercase
 * pageindex on the job list calls but pageIndex on the ampt and pubgroup calls. getHireworkInfo
 * and getBgongHireworkInfo take latitude before longitude, unlike the list calls. askBeginOrderjob
 * and askCancelOrderjob send no parameters.
 */
public interface ApiJobsModel {
    /**
     * @description:工单列表接口 （热门/工种/地址）
     */
    @GET("recruitneeds/list")
    Observable<String> getJobsList(@Query("type") int type, @Query("orderType") int orderType, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("pageindex") int pageIndex,@Query("workTypeCode") String workTypeCode);


    /**
     * @description:工单列表接口--施工
     */
    @GET("ctr/recruitpub/list/json")
    Observable<String> getJobsBgongList(@Query("orderType") int type, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("pageindex") int pageIndex,@Query("workTypeCode") String workTypeCode);




    /**
     * @description:工单列表接口
     */
    @GET("recruitneeds/list")
    Observable<String> getJobsList(@Query("orderType") int type, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("pageindex") int pageIndex,@Query("workTypeCode") String workTypeCode);


    /**
     * @description:查询工作地址
     */
    @GET("district/list/json")
    Observable<List<WorkaddressListBean>> selectWorkAddress();

    /**
     * @description:工种列表接口
     */
    @GET("dic/list/json")
    Observable<List<WorktypeListBean>> getWorktypeList(@Query("typekey") String typekey);

    /**
     * @description:设置工种信息接口
     */
    @POST("workerinfo/set/workertype")
    Observable<BaseResponse> resetWorktypeInfo(@Query("workTypeCode") String workTypeCode, @Query("workTypeCodeLevel") String workTypeCodeLevel, @Query("workTypeCode1") String workTypeCode1, @Query("workTypeCode1Level") String worktypeLevel1, @Query("workTypeCode2") String workTypeCode2, @Query("workTypeCode2Level") String worktypeLevel2);


    /**
     * @description:工单详情接口
     */
    @GET("recruitneeds/look/json")
    Observable<String> getHireworkInfo(@Query("id") int id, @Query("latitude") String lat, @Query("longitude") String longtitude);


    /**
     * @description:工单详情接口-施工
     */
    @GET("ctr/recruitpub/look/json")
    Observable<String> getBgongHireworkInfo(@Query("id") int id, @Query("latitude") String lat, @Query("longitude") String longtitude);

    /**
     * @description:工单签到接口
     */
    @POST("recruitneeds/worker/signin")
    Observable<BaseResponse> singIn(@Query("id") int id);


    /**
     * @description:接订单列表接口-已接受
     */
    @GET("ampt/accept/work/list")
    Observable<String> getAcceptjobList(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("pageIndex") int pageIndex);


    /**
     * @description:接订单列表接口-工作列表
     */
    @GET("ampt/work/list")
    Observable<String> getOrderjobList(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("pageIndex") int pageIndex);

    /**
     * @description:接订单详情接口
     */
    @GET("ampt/work/look/json")
    Observable<OrderjobListDetailsBean> getOrderjobDetails(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("detailId") int detailId);

    /**
     * @description:接订单状态接口
     */
    @GET("ampt/appointment/status")
    Observable<CommonBean> getOrderjobStatus();

    /**
     * @description:接订单--开始预约
     */
    @POST("ampt/appointment/start")
    Observable<BaseResponse> askBeginOrderjob();


    /**
     * @description:接订单--取消接单
     */
    @POST("ampt/appointment/end")
    Observable<BaseResponse> askCancelOrderjob();


    /**
     * @description:接订单--接受指派
     */
    @POST("ampt/appointment/accept")
    Observable<BaseResponse> acceptJob(@Query("detailId") int id);

    /**
     * @description:接订单--拒绝指派
     */
    @POST("ampt/appointment/refuse")
    Observable<BaseResponse> refuseJob(@Query("detailId") int id);





    /**
     * @description:招聘信息--报名列表
     */
    @GET("pubgroup/list")
    Observable<String> teamSigninListInfo(@Query("pubId") int pubId, @Query("nameOrPhone") String nameOrPhone, @Query("workTypeCode") String workTypeCode, @Query("pageIndex") int i);


    /**
     * @description:招聘信息--报名列表-确认
     */
    @POST("pubgroup/update")
    Observable<BaseResponse> commitSigninInfo(@Query("pubId") int pubId, @Query("groupId") int groupId, @Query("workerListJsonStr") String workerArrList);



    /**
     * @description:招聘信息--报名列表-施工
     */
    @GET("ctr/recruit/team/pub/list/json")
    Observable<String> bgongSigninListInfo(@Query("pubId") int pubId, @Query("nameOrPhone") String nameOrPhone, @Query("workTypeCode") String workTypeCode);


    /**
     * @description:招聘信息--报名列表-施工-确认
     */
    @POST("ctr/recruit/team/pub/update")
    Observable<BaseResponse> commitBgongSigninInfo(@Query("pubId") int pubId, @Query("groupId") int groupId, @Query("workerListJsonStr") String workerArrList);


}
