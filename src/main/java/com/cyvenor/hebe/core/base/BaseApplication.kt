/*
 * Application base that sets up Engine's global context and activity tracking at startup.
 */
package com.cyvenor.hebe.core.base

import android.app.Application

abstract class BaseApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        Engine.initialize(this)
    }
}
