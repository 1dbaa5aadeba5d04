/*
 * OkHttp interceptor that logs each request's URL, connection and headers, then passes it on. It
 * then logs the response URL and up to 1 MB of its body, and returns the response untouched.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.interceptor;

import com.zenmerel.yidiantiangong.retrofitmodel.net.common.LogRxUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 请求时间
        long t1 = System.nanoTime();
        // chain.connection() is null when this runs as an application interceptor, so the log then
        // shows null.
        LogRxUtils.e(String.format("请求URL------%s on %s%n请求头------%s", request.url(), chain.connection(), request.headers()));
        Response response = chain.proceed(request);
        // 即收到所有返回时间
        long t2 = System.nanoTime();
        // 复制最多1MB的响应体用于打印，不消耗原响应
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        LogRxUtils.e(String.format("响应URL-------: %s %n响应数据------%s ", response.request()
                .url(), responseBody.string()));
        return response;
    }
}
