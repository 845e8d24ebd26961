/*
 * Callback for connectivity changes: connect passes a NetType, disconnect passes nothing.
 */
package com.belnono.base.network.listener.core;

public interface NetChangeListener {
    void onConnect(NetType netType);
    void onDisConnect();
}
