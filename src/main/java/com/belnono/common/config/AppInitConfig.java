/*
 * Built by ConfigApplication.onCreate; its constructor receives a Context and stores nothing.
 */
package com.belnono.common.config;

import android.content.Context;

public class AppInitConfig {

    private static final String TAG = AppInitConfig.class.getSimpleName();

    public AppInitConfig(Context context) {

    }
}
