/*
 * Picks a response body converter for each call's return type. Exactly String goes to
 * StringResponseConverter. Any other type is read through Gson as a BaseResponse of that type.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * String 结果交给 StringResponseConverter，其余按 BaseResponse&lt;T&gt; 解析后取 data
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return new StringResponseConverter<String>(gson);
        }
        // TypeToken.getParameterized builds BaseResponse<type>, so Gson types the data field as
        // the call's own return type.
        return new GsonResponseBodyConverter<>(gson.getAdapter(TypeToken.getParameterized(BaseResponse.class, type)));
    }
}
