/*
 * Holds the app-wide context and the activity callback tracker. Both are set up by initialize,
 * which must run before app or currentActivity is read, or the lateinit app throws.
 */
package com.cyvenor.hebe.core.base

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import timber.log.Timber

/**
 * 全局上下文
 */
lateinit var app: Context

@JvmName("app")
fun getApp(): Context = app

object Engine {
    @JvmStatic
    var activityCallbacks = EngineActivityCallbacks()

    @JvmStatic
    val currentActivity: AppCompatActivity?
        get() = activityCallbacks.currentActivityWeak?.get()

    fun initialize(app: Application) {
        com.cyvenor.hebe.core.base.app = app

        app.registerActivityLifecycleCallbacks(activityCallbacks)

        initTool()
    }

    private fun initTool() {
        Timber.plant(object : Timber.DebugTree() {
            // Returning false for every priority means this planted tree logs nothing.
            override fun isLoggable(tag: String?, priority: Int): Boolean {
                return false
            }
        })
    }
}
