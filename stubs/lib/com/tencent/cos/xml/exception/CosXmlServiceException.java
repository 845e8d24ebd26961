// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml), which no Maven registry serves: only what this app calls.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(statusCode + " " + message);
        this.statusCode = statusCode;
    }
}
