/*
 * One error report that adds four strings to ReportBaseModel. changeObject2Map flattens them into
 * the report map next to the base fields.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

/** An error report: code, message, the response text and the URL it came from. */
public class ErrorEventModel extends ReportBaseModel {

    private String errorCode;
    private String errorMessage;
    private String response;
    private String url;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // Starts from the superclass map and adds the error fields under the short keys ecode,
        // emsg, resp and url. A key the superclass already used is overwritten.
        Map<String, String> map = super.changeObject2Map(context);
        map.put("ecode", errorCode);
        map.put("emsg", errorMessage);
        map.put("resp", response);
        map.put("url", url);
        return map;
    }
}
