/*
 * Holds fixed app id strings and a lazily created shared instance that getInstance returns. init()
 * calls initWeChat and initQQ, whose bodies are empty, through the static instance rather than
 * through this, so getInstance must have run first.
 */
package com.belnono.money.share.sdk;

public class ShareConfig {
    private static ShareConfig shareManager = null;
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String QQ_APP_ID_CONFIG = "tencent" + QQ_APP_ID;
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";


    public ShareConfig() {
    }

    public void init() {
        shareManager.initWeChat();
        shareManager.initQQ();
    }

    public void initWeChat(){
    }

    public void initQQ() {

    }

    public static ShareConfig getInstance() {
        if(shareManager == null){
            shareManager = new ShareConfig();
        }
        return shareManager;
    }

    /**
     * 获取weixinappid
     */
    public String getWXAppId(){
        return WECHAT_APP_ID;
    }

}
