/*
 * Unchecked exception for a reply without data, carrying a fixed message and a "Server error"
 * cause.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.exception;

public class NoDataExceptionException extends RuntimeException {
    public NoDataExceptionException() {
        super("服务器没有返回对应的Data数据",new Throwable("Server error"));
    }
}
