/*
 * Abstract base for the data sources here. It adds a log tag, an info listener and an address
 * getter on top of the read contract. release detaches the listener before closing.
 */
package com.rallerel.media.player.libnative;

/**
 * 播放器内部数据源的基类：带日志标签与源信息回调
 */
public abstract class IMGTVMediaDataSource implements IMediaDataSource {
    /** 源信息（如 CDN 地址）更新 */
    public interface IInfoListener {
        void onSourceInfoUpdate(Object sourceInfo);
    }

    protected String logTag = "";
    protected IInfoListener infoListener;

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setInfoListener(IInfoListener listener) {
        this.infoListener = listener;
    }

    /** 地址，供不能读数据源对象的播放器使用 */
    public abstract String getUrl();

    /**
     * The listener is cleared first, so it receives nothing once release has begun. Any Exception
     * from close is swallowed, so callers cannot tell whether closing failed.
     */
    public void release() {
        infoListener = null;
        try {
            close();
        } catch (Exception ignored) {
        }
    }
}
