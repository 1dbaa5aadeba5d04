/*
 * Gson fills these three fields from the wrapper the server sends. There are no setters, so
 * parsing is their only source.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

/**
 * 服务器返回的统一格式：status 为 "success" 表示成功
 */
public class BaseResponse<T> {
    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
