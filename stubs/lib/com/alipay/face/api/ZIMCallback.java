// Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api, ZIM), which no Maven registry serves: only what this app calls.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
