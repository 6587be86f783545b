/*
 * Holds the fields of an error body plus an optional Throwable cause, and derives an HTTP code and
 * one display message from them. getHttpCode and isHttpException read the status only when the
 * cause is a retrofit HttpException, and otherwise fall back to 500 or false. getSimplifiedMessage
 * picks the first non-empty value of error, message and detail, ending in a fixed apology text
 * when all three are empty.
 */
package com.zenneto.citynexus.util.result;

import androidx.annotation.Keep;

import db.StringUtils;

import retrofit2.HttpException;

/**
 * 错误体响应
 */
@Keep
public class ErrorResponse {

    private String title;
    /**
     * Set only by the (detail, cause) constructor and never by a setter, so objects built by the
     * other constructors keep it null.
     */
    private Throwable cause;
    private String detail;
    private String error;
    private String status;
    private String path;
    private String code;
    private String message;

    public ErrorResponse(String detail, String status) {
        this.detail = detail;
        this.status = status;
    }

    /**
     * A null cause or any other throwable type yields 500. For example, an IOException cause gives
     * 500, while an HttpException carrying 404 gives 404.
     */
    public int getHttpCode() {
        return cause instanceof HttpException ? ((HttpException)cause).code() : 500;
    }

    /**
     * Emptiness is judged by StringUtils.isEmpty. With error empty and message set to "Timeout",
     * the result is "Timeout" even if detail is also set.
     */
    public String getSimplifiedMessage() {
        if (!StringUtils.isEmpty(error)) return error;
        if (!StringUtils.isEmpty(message)) return message;
        if (!StringUtils.isEmpty(detail)) return detail;
        return "Sorry, there seems to be a problem. Please try again.";
    }

    /**
     * Returns a boxed Boolean that is never null: false unless the cause is an HttpException whose
     * code equals httpCode.
     */
    public Boolean isHttpException(int httpCode) {
        return Boolean.valueOf(cause instanceof HttpException ? ((HttpException)cause).code() == httpCode : false);
    }

    @Override
    public String toString() {
        // Prints the derived simplified message next to the raw fields, so the output shows which
        // field won the fallback.
        return "ErrorResponse{" +
                "title='" + title + '\'' +
                "cause='" + cause + '\'' +
                ", detail='" + detail + '\'' +
                ", error='" + error + '\'' +
                ", status='" + status + '\'' +
                ", path='" + path + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", simplifiedMessage='" + getSimplifiedMessage() + '\'' +
                '}';
    }

    public ErrorResponse(String detail) {
        this.detail = detail;
    }

    public ErrorResponse(String detail, Throwable cause) {
        this.detail = detail;
        this.cause = cause;
    }

    /**
     * Leaves cause null, so an object built this way reports 500 from getHttpCode and false from
     * isHttpException.
     */
    public ErrorResponse(String title, String detail, String error, String status, String path, String code, String message) {
        this.title = title;
        this.detail = detail;
        this.error = error;
        this.status = status;
        this.path = path;
        this.code = code;
        this.message = message;
    }

    public Throwable getCause() {
        return cause;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
