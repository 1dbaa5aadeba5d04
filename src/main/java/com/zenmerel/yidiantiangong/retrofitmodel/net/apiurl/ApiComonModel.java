/*
 * Declares the Retrofit endpoints served under the common base URL: file uploads, a version check,
 * login, ID-card and bank-card scanning, and the profile update. All responses are bound to beans.
 * Every argument that is not a multipart part is a URL query parameter, including on the POST
 * calls.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl;

import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.bean.VersionBean;
import com.zenmerel.yidiantiangong.bean.other.LoginBeanTemp;
import com.zenmerel.yidiantiangong.bean.other.UploadImgsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiComonModel {
    /**
     * @description:无需登录 上传
     */
    @Multipart
    @POST("tmp/file/upload")
    Observable<List<UploadImgBean>> uploadImg(@Part MultipartBody.Part file);


    /**
     * @description:无需登录 上传
     */
    @Multipart
    @POST("upload/uploadimg_localhost")
    Observable<UploadImgsBean> uploadImg(@Part MultipartBody.Part file, @Query("leixing") String type);

    /**
     * @description:无需登录 版本查询接口
     */
    @GET("appsoft/last/json")
    Observable<VersionBean> checkVersionInfo(@Query("type") int type);

    /**
     * @description:无需登录 登录
     */
    @GET("pub/login")
    Observable<LoginBeanTemp> login(@Query("phone") String phone, @Query("pwd") String pwd, @Query("login_type") String choiceLoginType);

    /**
     * @description:无需登录  扫描身份证接口
     */
    @GET("idcard/scan")
    Observable<CommonBean> scanIdCard(@Query("imagePath") String imagePath, @Query("side") String side);

    /**
     * @description:无需登录  扫描银行卡接口
     */
    @GET("bankcard/scan")
    Observable<CommonBean> scanBankcard(@Query("imagePath") String imagePath, @Query("imageType") int i);



    /**
     * @description:  提交个人信息
     */
    @POST("mycenter/mymsg_submit")
    Observable<CommonBean> updateInfo(@Query("username") String userName, @Query("gender") String userGender, @Query("birthday") String userBirth, @Query("touxiang_url") String userTouxiang);


}
