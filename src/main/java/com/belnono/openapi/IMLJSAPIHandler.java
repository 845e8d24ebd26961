/*
 * Callback for requests coming from wallet pages; the constants name the methods it may receive.
 */
package com.belnono.openapi;

public interface IMLJSAPIHandler {

    String M_JUMP_ON_SHARE = "onShare"; // 分享
    String M_JUMP_APP_PAGE = "jumpAppPage";//钱包跳转APP其他页面
    String M_FEED_EDIT_SCHEME = "openFeedEditScheme"; //编辑点评
    String M_OPEN_FEED_DETAIL = "openFeedDetail"; //查看点评详情
    String M_OPEN_FEED_PUBLISH = "openFeedPublish"; //发布点评


    void onMethod(String url);

}
