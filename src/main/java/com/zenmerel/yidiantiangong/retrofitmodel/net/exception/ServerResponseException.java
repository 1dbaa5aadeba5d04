/*
 * Unchecked exception that carries the server's status code and message. The message is also the
 * exception message, so getMessage and getErrorMsg agree.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.exception;

/**
 * 服务器返回了结果，但 status 不是 success
 */
public class ServerResponseException extends RuntimeException {
    private final String errorCode;
    private final String errorMsg;

    public ServerResponseException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
