/*
 * Application class whose onCreate lets the Hilt_App superclass, built on BaseApplication, run its
 * own start-up and injection before initialize() is called.
 */
package com.cyvenor.hebe

import com.cyvenor.hebe.common.initialize
import com.cyvenor.hebe.core.base.BaseApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * The Hilt root: BaseApplication sets up Engine, then the app's global set-up runs.
 */
@HiltAndroidApp(BaseApplication::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        initialize()
    }
}
