/*
 * Retrofit converter that checks the server envelope but returns the raw JSON text: status
 * "success" yields the whole string as T, while anything else, including JSON that cannot be read,
 * ends in ServerResponseException.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.exception.ServerResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @Dec 字符串拦截
 */
public class StringResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;

    StringResponseConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // Defaults reported when parsing fails before the status is read, e.g. an empty body makes
        // fromJson return null, getStatus then throws, and the catch rethrows with "-102".
        String status = "-102", message = "错误SS";
        String response = responseBody.string();
        try {
            BaseResponse httpResponse = gson.fromJson(response, BaseResponse.class);
            status = httpResponse.getStatus();
            message = httpResponse.getMessage();
            if (TextUtils.equals("success", status)) {
                // Unchecked cast, so callers must declare T as String.
                return (T) response;
            } else if (!TextUtils.equals("success", status)) {
                throw new ServerResponseException(status, message);
            }
        } catch (Exception e) {
            throw new ServerResponseException(status, message);

        } finally {
            responseBody.close();
        }
        return null;
    }
}
