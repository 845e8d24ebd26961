/*
 * A subclass reports its provisioning result through notifySuccess or notifyError, which call
 * every listener added so far, in the order they were added. bind stores the player for the
 * subclass to use. close drops the player and every listener, so a result reported after close
 * reaches no one. isInnerSession only returns what setIsInnerSession stored.
 */
package com.rallerel.media.drm;

import com.rallerel.media.player.ImgoMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次 DRM 授权会话：绑定播放器，授权成功/失败时通知监听者
 */
public abstract class IDrmSession {
    public interface OnProvisionSuccessListener {
        void onSuccess(IDrmSession session);
    }

    public interface OnProvisionErrorListener {
        void onError(IDrmSession session, int code, String message);
    }

    protected final IDrmManager.SessionConfig config;
    protected ImgoMediaPlayer player;
    private boolean innerSession;
    /**
     * The lists keep duplicates, so a listener added twice is called twice.
     */
    private final List<OnProvisionSuccessListener> successListeners = new ArrayList<>();
    private final List<OnProvisionErrorListener> errorListeners = new ArrayList<>();

    protected IDrmSession(IDrmManager.SessionConfig config) {
        this.config = config;
    }

    public IDrmManager.SessionConfig getSessionConfig() {
        return config;
    }

    /** 错误分组码 */
    public int getErrorWhat() {
        return 400802;
    }

    public void bind(ImgoMediaPlayer player) {
        this.player = player;
    }

    public void setIsInnerSession(boolean inner) {
        this.innerSession = inner;
    }

    public boolean isInnerSession() {
        return innerSession;
    }

    public void addOnProvisionSuccessListener(OnProvisionSuccessListener l) {
        successListeners.add(l);
    }

    public void addOnProvisionErrorListener(OnProvisionErrorListener l) {
        errorListeners.add(l);
    }

    protected void notifySuccess() {
        // Loops over a copy, so a listener that adds another listener or calls close during the
        // callback does not disturb this loop.
        for (OnProvisionSuccessListener l : new ArrayList<>(successListeners)) l.onSuccess(this);
    }

    protected void notifyError(int code, String message) {
        for (OnProvisionErrorListener l : new ArrayList<>(errorListeners)) l.onError(this, code, message);
    }

    public void close() {
        player = null;
        successListeners.clear();
        errorListeners.clear();
    }
}
