package com.telteza.web.bean;

/**
 * A call between a web page and the app: the native function the page called, the page's function that gets the
 * answer, and the answer's parameter (JSON).
 */
public class JSBean {
    private String nativeName;
    private String callbackName;
    private String parameter;

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
