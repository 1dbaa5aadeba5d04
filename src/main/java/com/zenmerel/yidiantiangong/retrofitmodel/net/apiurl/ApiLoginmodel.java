/*
 * Declares the account endpoints: SMS code request and check, registration, password reset and
 * setup, login, a login-state check, and the three-step profile completion. The paths under
 * nofilter/ are the ones whose descriptions mark them as not needing login. Every argument travels
 * as a URL query parameter, even on @POST.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl;

import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getCode sends a timestamp string and a signature string alongside the mobile number, and the
 * caller must compute both. perfectInfo, perfectInfoTwo and perfectInfoThree all post to
 * workerinfo/completeinfo and differ only in the step value and the keys they send. Each caller
 * must therefore pass the step that matches its key set. tryLogin sends both password and smsCode
 * together with an int type.
 */
public interface ApiLoginmodel {
    /**
     * @description:无需登录 获取验证码
     */
    @POST("nofilter/sendsms")
    Observable<BaseResponse> getCode(@Query("mobile") String phone, @Query("timestamp") String longtime, @Query("signature") String sign);

    /**
     * @description:无需登录 重置密码
     */
    @POST("nofilter/reset")
    Observable<BaseResponse> resetPsw(@Query("mobile") String phone, @Query("password") String psw);

    /**
     * @description:无需登录 检验验证码是否正确
     */
    @POST("nofilter/check/smscode")
    Observable<BaseResponse> checkPhone(@Query("mobile") String mobile, @Query("smsCode") String code);


    /**
     * @description:无需登录 注册
     */
    @POST("nofilter/register")
    Observable<CommonBean> beginRegister(@Query("mobile") String mobile, @Query("smsCode") String code);

    /**
     * @description:无需登录  登陆
     */
    @POST("nofilter/login")
    Observable<UserInfoBean> tryLogin(@Query("type") int i, @Query("mobile") String phone, @Query("password") String psw, @Query("smsCode") String code);


    /**
     * @description:设置密码
     */
    @POST("setpwd")
    Observable<BaseResponse> setPassword(@Query("password") String psw, @Query("inviteCode") String code);

    /**
     * @description:验证登录是否过期
     */
    @GET("nofilter/islogin")
    Observable<BaseResponse> isLoginNow();

    /**
     * @description:完善个人信息--基本信息
     */
    @POST("workerinfo/completeinfo")
    Observable<BaseResponse> perfectInfo(@Query("step") int step, @Query("name") String userName, @Query("workTypeCode") String workType, @Query("provinceCode") String shengPro, @Query("cityCode") String cityName);


    /**
     * @description:完善个人信息--身份证信息
     */
    @POST("workerinfo/completeinfo")
    Observable<BaseResponse> perfectInfoTwo(@Query("step") int step, @Query("name") String userName, @Query("iDCardNumber") String userIdCardNum, @Query("gender") String userGender, @Query("address") String userAddress, @Query("positiveIDCardImageUrl") String positiveidcardimg, @Query("negativeIDCardImageUrl") String negativeidcardimg);

    /**
     * @description:完善个人信息--完善银行卡信息
     */
    @POST("workerinfo/completeinfo")
    Observable<BaseResponse> perfectInfoThree(@Query("step") int step, @Query("bank") String bankType, @Query("bankNumber") String bankNum, @Query("bankName") String bankPeopleName);

}
