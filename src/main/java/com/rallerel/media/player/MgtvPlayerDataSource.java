/*
 * Base for custom sources, matched to setDataSource paths through getPath.
 */
package com.rallerel.media.player;

/**
 * 交给播放器的自定义数据源，按 getPath 标识
 */
public abstract class MgtvPlayerDataSource {
    public abstract String getPath();
}
