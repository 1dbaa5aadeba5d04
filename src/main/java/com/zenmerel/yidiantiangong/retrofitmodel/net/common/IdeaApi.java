/*
 * Builds a Retrofit instance for baseUrl and returns a proxy implementing clazz.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

public class IdeaApi {

    public static <T> T getApiService(Class<T> clazz, String baseUrl) {
        return RetrofitUtils.getRetrofitBuilder(baseUrl).build().create(clazz);
    }
}
