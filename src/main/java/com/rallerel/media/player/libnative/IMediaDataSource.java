/*
 * Random-access contract that every data source here implements: positioned reads, a total size,
 * and close.
 */
package com.rallerel.media.player.libnative;

import java.io.IOException;

/**
 * 随机读取的媒体数据源
 */
public interface IMediaDataSource {
    /** 从 position 读取最多 size 字节到 buffer[offset..]，返回读取数，-1 表示结束 */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    /** 总长度，未知时 -1 */
    long getSize() throws IOException;

    void close() throws IOException;
}
