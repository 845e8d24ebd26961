/*
 * Holds one whole content blob in memory under a generated .m3u8 name built from this instance's
 * identity hash. getPath returns that same name, which is the key of the only bufferMap entry.
 */
package com.rallerel.media.player;

import java.util.HashMap;
import java.util.Map;

/**
 * 内存数据源：整段内容（如 m3u8 文本）以字节给出
 */
public class MgtvByteBufferPlayerDataSource extends MgtvPlayerDataSource {
    private final String path;
    private final Map<String, byte[]> bufferMap = new HashMap<>();

    public MgtvByteBufferPlayerDataSource(byte[] content) {
        this.path = "membuf-" + Integer.toHexString(System.identityHashCode(this)) + ".m3u8";
        bufferMap.put(path, content);
    }

    @Override
    public String getPath() {
        return path;
    }

    public Map<String, byte[]> getBufferMap() {
        return bufferMap;
    }
}
