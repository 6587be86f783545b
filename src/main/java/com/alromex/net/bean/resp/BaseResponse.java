/*
 * Wraps a server reply. The message, status and optional data of type T are fixed at construction,
 * while error can be set later. code has no setter here.
 */
package com.alromex.net.bean.resp;

public class BaseResponse<T> extends BaseBean {

    private final String message;
    private final String status;
    private final T data;
    private Object error;
    private String code;

    public BaseResponse(String message, String status, T data) {
        this.message = message;
        this.status = status;
        this.data = data;
    }

    public BaseResponse(String message, String status) {
        this.message = message;
        this.status = status;
        this.data = null;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public Object getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Success means status equals "0000" exactly. Because equals is called on the literal, a null
     * status counts as failure rather than throwing.
     */
    public boolean resultOk() {
        return "0000".equals(status);
    }

    /**
     * True only if code equals "200". A null code gives false.
     */
    public boolean resultCodeOk() {
        return "200".equals(code);
    }

    public void setError(Object error) {
        this.error = error;
    }
}
