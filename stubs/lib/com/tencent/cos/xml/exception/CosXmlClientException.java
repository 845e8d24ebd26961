// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml), which no Maven registry serves: only what this app calls.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
