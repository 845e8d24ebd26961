/*
 * Connection kinds a network callback can report, plus AUTO and NONE.
 */
package com.belnono.base.network.listener.core;

public enum NetType {
    AUTO,   // 自动判断
    WIFI,   // wifi
    CMNET,  // NET网络
    CMWAP,  // WAP网络
    NONE    // 没有网络
}
