/*
 * RTMP source that holds only an address set through setUrl. Reads always throw, the size is
 * unknown (-1) and close does nothing, so the player has to pull the stream by url. getUrl returns
 * null until setUrl has been called.
 */
package com.rallerel.media.player.source;

import com.rallerel.media.player.libnative.IMGTVMediaDataSource;

import java.io.IOException;

/**
 * RTMP 源：只携带地址，由播放器按地址拉流
 */
public class RtmpDataSource extends IMGTVMediaDataSource {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        throw new IOException("rtmp is read by url");
    }

    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public void close() {
    }
}
