/*
 * A data source that only carries an address for a P2P direct connection. Every byte read fails
 * with an IOException, and the size is reported as unknown (-1), so a consumer has to use getUrl
 * instead of reading. close does nothing.
 */
package com.rallerel.media.player.datasource.p2p;

import com.rallerel.media.player.ImgoMediaPlayer;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;

import java.io.IOException;

/**
 * P2P 直连数据源。P2P 引擎不随应用提供（P2pMgr 报告任务不存在），只携带地址。
 */
public class MGTVP2pDirectMediaDataSource extends IMGTVMediaDataSource {
    /**
     * Timeout values in microseconds. Each setter returns this, so calls can be chained.
     */
    public static class Config {
        public int connectTimeOutUs;
        public int reciveDataTimeOutUs;

        public Config setConnectTimeOutUs(int us) {
            connectTimeOutUs = us;
            return this;
        }

        public Config setReciveDataTimeOutUs(int us) {
            reciveDataTimeOutUs = us;
            return this;
        }
    }

    private final String url;

    /**
     * Only url is kept. player, sourceType, imgoTask and config are accepted but never stored.
     */
    public MGTVP2pDirectMediaDataSource(ImgoMediaPlayer player, String url, int sourceType, Object imgoTask, Config config) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Fails on every call, whatever the position or size.
        throw new IOException("p2p engine unavailable");
    }

    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public void close() {
    }
}
