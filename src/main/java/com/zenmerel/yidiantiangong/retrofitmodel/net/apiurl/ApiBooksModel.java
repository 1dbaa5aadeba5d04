/*
 * Declares the Retrofit endpoints for the worker ledger and the contractor construction screens:
 * ledger lists, attendance calendars, income flow records, team membership, salary applications
 * and settlement. Each method returns an RxJava Observable, so no request is made until a caller
 * subscribes. Every argument is an @Query, which Retrofit appends to the URL even on @POST, so the
 * POST calls here send no request body. Methods typed Observable<String> return the body as text
 * for the caller to parse, while the rest are bound to beans or BaseResponse.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl;

import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.DayAttendanceDetailsBean;
import com.zenmerel.yidiantiangong.bean.baogong.ApplyRecordListDetailsBean;
import com.zenmerel.yidiantiangong.bean.baogong.ApplySalaryInfoBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongLiushuiConfirmBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongLiushuiJiangchengBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongLiushuiJiesuanBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongProjectDetailsInfoBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongSettlementDetailsBean;
import com.zenmerel.yidiantiangong.bean.baogong.index.IndexBgongDetailsBean;
import com.zenmerel.yidiantiangong.bean.baogong.index.IndexBgongSalaryDetailsBean;
import com.zenmerel.yidiantiangong.bean.books.BooksCalendarBean;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiBooksModel {
    /**
     * @description:账本
     */
    @GET("contractor/recruit/list/json")
    Observable<String> getBooksBgongList(@Query("status") int status, @Query("pageIndex") int pageIndex);


    /**
     * @description:基本信息
     */
    @GET("workerinfo/baseInfo")
    Observable<String> getBooksBaseinfo();


    /**
     * @description:班组人
     */
    @GET("workerteam/userteam/look")
    Observable<String> getBooksTeamList();

    /**
     * @description:日历
     */
    @GET("ctr/attendrec")
    Observable<List<BooksCalendarBean>> getBooksCalendarInfo(@Query("month") String monthStr);

    /**
     * @description:日历--单天详情
     */
    @GET("ctr/attendrec/detail")
    Observable<String> getBooksDaydetails(@Query("date") String date);

    /**
     * @description:收益表
     */
    @GET("workeraccount/generaldata/json")
    Observable<String> getBooksLiushuiInfo(@Query("monthStr") String date);

    /**
     * @description:收益详细信息表
     */
    @GET("workeraccount/detaildata/json")
    Observable<String> getBooksLiushuiList(@Query("startDate") String startDate);


    /**
     * @description:施工工人列表
     */
    @GET("contractor/recruit/index/worker/list")
    Observable<String> getIndexBgongTeamList(@Query("pageIndex") int pageIndex, @Query("recruitId") int recruitId);

    /**
     * @description:施工详情
     */
    @GET("contractor/recruit/index/look/json")
    Observable<IndexBgongDetailsBean> getIndexBgongDetails(@Query("id") int recruitId, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * @description:考勤记录信息
     */
    @GET("ctr/attendance/persontable")
    Observable<String> getIndexBgongAttendanceInfo(@Query("recruitId") int recruitId);

    /**
     * @description:考勤记录信息_详情界面
     */
    @GET("ctr/attendance/persontable/detail")
    Observable<DayAttendanceDetailsBean> getIndexBgongAttdenceDetails(@Query("recruitId") int recruitId, @Query("day") String day);


    /**
     * @description:项目确认信息
     */
    @GET("contractor/recruit/look/json")
    Observable<BgongProjectDetailsInfoBean> getBgongProjectDetailsinfo(@Query("id") int recruitId);


    /**
     * @description:新增工人
     */
    @GET("ctr/recruit/team/list/json")
    Observable<String> bgongAddWorker(@Query("recruitId") int id, @Query("nameOrPhone") String nameOrPhone, @Query("workTypeCode") String workTypeCode);


    /**
     * @description:工人考勤
     */
    @GET("ctr/attendance/calendar/list/json")
    Observable<String> getBgongAttdenceInfo(@Query("teamId") int teamId, @Query("month") String month, @Query("showAll") int showAll);


    /**
     * @description:工人考勤详情
     */
    @GET("ctr/attendance/attended/worker/look/json")
    Observable<String> getBgongAttdenceDetails(@Query("workerId") int id, @Query("day") String day, @Query("teamId") int teamId);


    /**
     * @description:工人考勤列表
     */
    @GET("ctr/attendance/attended/worker/list/json")
    Observable<String> getBgongAttdenceList(@Query("workerIds") String power, @Query("day") String day, @Query("teamId") int teamId);


    /**
     * @description:工人流水
     */
    @GET("ctr/flowrec/list/json")
    Observable<String> getBgongLiushuiList(@Query("recruitId") int id, @Query("dateStr") String choiceDate);


    /**
     * @description:工人结算
     */
    @GET("ctr/flowrec/salary/look/json")
    Observable<BgongLiushuiJiesuanBean> getBgongLiushuiJiesuan(@Query("id") int id);

    /**
     * @description:工人奖惩
     */
    @GET("ctr/flowrec/fine/look/json")
    Observable<BgongLiushuiJiangchengBean> getBgongLiushuiJiangcheng(@Query("id") int id, @Query("recruitId") int recruitId);


    /**
     * @description:工人流水确认
     */
    @GET("ctr/flowrec/confirm/look/json")
    Observable<BgongLiushuiConfirmBean> getBgongLiushuiConfirm(@Query("id") int id);


    /**
     * @description:工人施工--施工详情--施工班组--工人列表
     */
    @GET("ctr/recruit/team/workerlist")
    Observable<String> getBgongProjectDetailsWorkerList(@Query("query") String query, @Query("workTypeCode") String id, @Query("recruitId") int recruitId);

    /**
     * @description:工人申请入场
     */
    @POST("ctr/recruit/team/inoutapply")
    Observable<BaseResponse> putBgongDetailsWorkerListAuthorize(@Query("type") int power, @Query("workerId") int id, @Query("recruitId") int recruitId);


    /**
     * @description:设置联系人
     */
    @POST("ctr/recruit/team/liaison/update")
    Observable<BaseResponse> setLinkman(@Query("teamId") int id, @Query("workerId") int workerId);


    /**
     * @description:工人施工提交信息
     */
    @POST("ctr/recruit/team/update")
    Observable<BaseResponse> commitBgongAddworkerInfo(@Query("recruitId") int id, @Query("groupId") int recruitId, @Query("workerListJsonStr") String workerArrList);

    /**
     * @description:工资申请记录详情
     */
    @GET("contractor/salary/apply/look/json")
    Observable<ApplyRecordListDetailsBean> getApplyRecordDetails(@Query("id") int id, @Query("type") int type);


    /**
     * @description:工人施工申请薪资
     */
    @GET("contractor/salary/apply/pre/json")
    Observable<ApplySalaryInfoBean> getBongApplysalaryDetailsInfo(@Query("id") int recruitId);


    /**
     * Requests the per-person salary application data of one recruitment, keyed by recruitId, and
     * returns the body as unparsed text. It shares the contractor/salary/apply/index/person path
     * prefix with the detail call below.
     */
    @GET("contractor/salary/apply/index/person")
    Observable<String> getIndexBgongDetailsSalary(@Query("recruitId") int recruitId);

    /**
     * Loads one salary application entry as an IndexBgongSalaryDetailsBean. The Java argument id
     * is sent as applyId and status is sent as businessType, so callers pass the application id
     * and a business-type code here, not a recruitment id. Its path extends the one above with a
     * /detail segment.
     */
    @GET("contractor/salary/apply/index/person/detail")
    Observable<IndexBgongSalaryDetailsBean> getIndexBgongDetailsSalarydetails(@Query("applyId") int id, @Query("businessType") int status);


    /**
     * @description:施工提交薪资申请
     */
    @POST("contractor/salary/apply/save")
    Observable<BaseResponse> commitApplySalary(@Query("contractId") int contractId, @Query("workerListStr") String workerListJson, @Query("applyRemark") String equipmentMent);


    /**
     * @description:申请结算状态
     */
    @GET("contractor/settlement/apply/status")
    Observable<CommonBean> enterSettlementDetails(@Query("contractorId") int id);

    /**
     * @description:申请结算项目详情
     */
    @GET("contractor/settlement/apply/pre")
    Observable<BgongSettlementDetailsBean> settlementDetailsInfo(@Query("contractorId") int id);

    /**
     * @description:申请结算项目提交
     */
    @POST("contractor/settlement/apply/save")
    Observable<BaseResponse> submitSettlementInfo(@Query("contractId") int contractId, @Query("workerListStr") String workerList, @Query("finalConfirmWorkStr") String qingInfo, @Query("applyRemark") String shenInfo, @Query("applyImgs") String imgids);


    /**
     * @description:薪资申请记录
     */
    @GET("contractor/salary/apply/list/json")
    Observable<String> getApplyRecordList(@Query("contractorId") int proId, @Query("pageIndex") int pageIndex);


}
