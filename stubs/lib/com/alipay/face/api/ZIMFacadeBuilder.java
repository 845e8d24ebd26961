// Stand-in for the Alibaba Cloud face-verification SDK (com.alipay.face.api, ZIM), which no Maven registry serves: only what this app calls.
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {}

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
