// Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api, ZIM), which no Maven registry serves: only what this app calls.
package com.alipay.face.api;

public class ZIMResponse {
    public final int code;
    public final String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
