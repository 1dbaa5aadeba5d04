/*
 * Retrofit converter that unwraps a server envelope: it reads the whole body as a string, parses
 * it with the supplied Gson adapter into a BaseResponse, and returns its data when status equals
 * "success", or the envelope itself when data is null. Any other status becomes a
 * ServerResponseException carrying the status and message, and the body is closed either way.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.converter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.exception.ServerResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @doc 解析响应，成功时返回Data数据，否则抛出服务器异常
 */

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    /**
     * Must yield a BaseResponse for the declared type, because convert casts its result and throws
     * ClassCastException otherwise.
     */
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            // 获取原始的json字符串
            String response = value.string();
            BaseResponse httpResult = (BaseResponse) adapter.fromJson(response);
            String status = httpResult.getStatus();
            String message = httpResult.getMessage();
            if (TextUtils.equals("success", httpResult.getStatus())) {
                if (httpResult.getData() != null) {
                    return httpResult.getData();
                }
                return httpResult;
            } else if (!TextUtils.equals("success", httpResult.getStatus())) {
                throw new ServerResponseException(httpResult.getStatus(), httpResult.getMessage());
            }

        } finally {
            value.close();
        }
        return null;
    }
}
