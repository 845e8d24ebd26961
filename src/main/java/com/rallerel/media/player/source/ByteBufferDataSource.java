/*
 * In-memory data source that serves reads from the byte array mapped to path. The array is looked
 * up again on every call, so replacing the map entry changes what later reads and size queries
 * see. close does nothing.
 */
package com.rallerel.media.player.source;

import com.rallerel.media.player.libnative.IMGTVMediaDataSource;

import java.util.Map;

/**
 * 内存数据源：读 bufferMap 中 path 对应的字节
 */
public class ByteBufferDataSource extends IMGTVMediaDataSource {
    private final Map<String, byte[]> bufferMap;
    private final String path;

    public ByteBufferDataSource(Map<String, byte[]> bufferMap, String path) {
        this.bufferMap = bufferMap;
        this.path = path;
    }

    private byte[] data() {
        byte[] b = bufferMap == null ? null : bufferMap.get(path);
        // A missing map or key yields an empty array, so getSize then returns 0 and every read
        // returns -1.
        return b == null ? new byte[0] : b;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        byte[] b = data();
        if (position >= b.length) return -1;
        // The count is clamped to the bytes left. For example, with 100 bytes, position 90 and
        // size 32, n is 10.
        int n = (int) Math.min(size, b.length - position);
        System.arraycopy(b, (int) position, buffer, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return data().length;
    }

    @Override
    public void close() {
    }

    @Override
    public String getUrl() {
        return path;
    }
}
