/*
 * Handles connectivity-change broadcasts by reading NetUtil.getNetWorkState. A state of -1 calls
 * MuiUserTrack.triggerCacheStart, and any other value calls triggerCacheStop;
 * BigDataCache.regeisterReceiver registers it.
 */
package com.belnono.report.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.NetUtil;
import com.belnono.report.MuiUserTrack;

/**
 * 监听网络状态广播
 */
public class NetChangeBroadcastReciever extends BroadcastReceiver {
    private final String TAG = "NetChangeBroadcastReciever";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            int state = NetUtil.getNetWorkState(context);
            LogEx.d(TAG, "netWorkState:" + state);

            if (state == -1) {
                MuiUserTrack.triggerCacheStart();
            } else {
                MuiUserTrack.triggerCacheStop();
            }
        }
    }
}
