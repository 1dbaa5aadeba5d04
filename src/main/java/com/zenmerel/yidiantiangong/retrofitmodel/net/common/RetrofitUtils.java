/*
 * Creates a Retrofit builder that uses a new OkHttp client, the app's response converter and the
 * RxJava 2 call adapter. A system property can point every request at another server.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zenmerel.yidiantiangong.retrofitmodel.net.converter.ResponseConverterFactory;
import com.zenmerel.yidiantiangong.retrofitmodel.net.interceptor.HttpHeaderInterceptor;
import com.zenmerel.yidiantiangong.retrofitmodel.net.interceptor.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitUtils {

    /**
     * 系统属性 yidiantiangong.server（如 http://127.0.0.1:8080）存在时，替换 baseUrl 的协议、主机和端口，路径不变
     */
    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        String server = System.getProperty("yidiantiangong.server");
        if (!TextUtils.isEmpty(server)) {
            // HttpUrl.get throws IllegalArgumentException for a malformed property or base URL.
            // Only the scheme, host and port are copied over, so the base URL's path and query
            // stay.
            HttpUrl target = HttpUrl.get(server);
            baseUrl = HttpUrl.get(baseUrl).newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port())
                    .build().toString();
        }
        // One timeout, read as milliseconds, covers connecting, reading and writing. Application
        // interceptors run in the order added, so the logging interceptor sees the headers the
        // header interceptor adds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(RetrofitConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(RetrofitConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(RetrofitConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
