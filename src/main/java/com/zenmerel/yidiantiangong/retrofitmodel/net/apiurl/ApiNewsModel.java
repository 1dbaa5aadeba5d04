/*
 * Declares two message endpoints, the latest-messages list and a paged list filtered by type, and
 * both return the body as unparsed text.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiNewsModel {
    /**
     * @description:消息最新列表
     */
    @GET("messages/lasted")
    Observable<String> getNewsListInfo();



    /**
     * @description:消息详情
     */
    @GET("messages/work/list")
    Observable<String> getNewsDetailsList(@Query("type") int type, @Query("pageIndex") int pageIndex);



}
