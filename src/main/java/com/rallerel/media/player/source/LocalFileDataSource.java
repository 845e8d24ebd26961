/*
 * Reads a local file through one lazily opened RandomAccessFile, which reads, size queries and
 * close all share. readAt and close are synchronized so one call's seek and read cannot be split
 * by another thread. close drops the handle, so the next access reopens the file.
 */
package com.rallerel.media.player.source;

import com.rallerel.media.player.libnative.IMGTVMediaDataSource;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 本地文件数据源，path 可带 file: 前缀
 */
public class LocalFileDataSource extends IMGTVMediaDataSource {
    private final String path;
    private final int sourceType;
    private RandomAccessFile file;

    public LocalFileDataSource(String path, int sourceType) {
        this.path = path.startsWith("file://") ? path.substring(7) : path.startsWith("file:") ? path.substring(5) : path;
        this.sourceType = sourceType;
    }

    private RandomAccessFile file() throws IOException {
        // The file opens read-only on first use. A missing file surfaces as an IOException from
        // the first read or getSize call.
        if (file == null) file = new RandomAccessFile(path, "r");
        return file;
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        RandomAccessFile f = file();
        // Returns -1 at or past the end without seeking. Otherwise the read may return fewer bytes
        // than size.
        if (position >= f.length()) return -1;
        f.seek(position);
        return f.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        return file().length();
    }

    @Override
    public synchronized void close() throws IOException {
        if (file != null) file.close();
        file = null;
    }

    @Override
    public String getUrl() {
        return path;
    }
}
