/*
 * OkHttp interceptor that adds the stored session as a SHAREJSESSIONID cookie to each request
 * before passing it down the chain.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.interceptor;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = UserInfoUtils.getInstance().getSession();
        Request.Builder builder;
        // header() replaces any existing Cookie header, and a null session becomes the text "null"
        // through string concatenation.
        builder = chain.request().
                newBuilder().
                header("Cookie", "SHAREJSESSIONID=" + token);
        return chain.proceed(builder.build());
    }
}
