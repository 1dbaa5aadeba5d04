/*
 * Hands out one lazily created Retrofit service per API interface, each built by
 * IdeaApi.getApiService from the interface class and a base URL. ApiComonModel gets its own base
 * URL. The other five interfaces share a second one, so their relative paths resolve under the
 * same root.
 */
package com.zenmerel.yidiantiangong.retrofitmodel;

import com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl.ApiBooksModel;
import com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl.ApiComonModel;
import com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl.ApiJobsModel;
import com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl.ApiLoginmodel;
import com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl.ApiNewsModel;
import com.zenmerel.yidiantiangong.retrofitmodel.net.apiurl.ApiUserModel;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.IdeaApi;

public class RetrofitHelper {

    /**
     * Cached service instances stay null until the matching getter first runs. After that they
     * live as long as the class stays loaded, so every later call returns the same object.
     */
    private static ApiComonModel mIdeaApiService;
    private static ApiLoginmodel apiLoginmodel;
    private static ApiUserModel apiUserModel;
    private static ApiJobsModel apiJobsModel;
    private static ApiNewsModel apiNewsModel;
    private static ApiBooksModel apiBooksModel;


    /**
     * Builds the service only on the first call, and every later call returns the cached instance,
     * so the base URL passed here is read once per class load.
     */
    public static ApiComonModel getApiCommenService() {
        if (mIdeaApiService == null) {
            mIdeaApiService = IdeaApi.getApiService(ApiComonModel.class, "https://app.example/api/common/");
        }
        return mIdeaApiService;
    }

    /**
     * Follows the same lazy pattern as the common service, but uses the shared base URL that the
     * user, jobs, news and books getters also pass.
     */
    public static ApiLoginmodel getApiLoginService() {
        if (apiLoginmodel == null) {
            apiLoginmodel = IdeaApi.getApiService(ApiLoginmodel.class, "https://app.example/api/android/");
        }
        return apiLoginmodel;
    }


    public static ApiUserModel getApiUserService() {
        if (apiUserModel == null) {
            apiUserModel = IdeaApi.getApiService(ApiUserModel.class, "https://app.example/api/android/");
        }
        return apiUserModel;
    }


    public static ApiJobsModel getApiJobsService() {
        if (apiJobsModel == null) {
            apiJobsModel = IdeaApi.getApiService(ApiJobsModel.class, "https://app.example/api/android/");
        }
        return apiJobsModel;
    }

    public static ApiNewsModel getApiNewsService() {
        if (apiNewsModel == null) {
            apiNewsModel = IdeaApi.getApiService(ApiNewsModel.class, "https://app.example/api/android/");
        }
        return apiNewsModel;
    }

    public static ApiBooksModel getApiBooksService() {
        if (apiBooksModel == null) {
            apiBooksModel = IdeaApi.getApiService(ApiBooksModel.class, "https://app.example/api/android/");
        }
        return apiBooksModel;
    }

}
