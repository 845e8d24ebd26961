/*
 * Lifecycle callback that wires each activity's toolbar back button to finish it and remembers the
 * most recently resumed AppCompatActivity through a weak reference.
 */
package com.cyvenor.hebe.core.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvenor.hebe.core.R
import com.cyvenor.hebe.core.extension.clickLimit
import java.lang.ref.WeakReference

class EngineActivityCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so tracking never keeps a finished activity alive; Engine.currentActivity reads it.
     */
    var currentActivityWeak: WeakReference<AppCompatActivity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // The isBackInit extra marks the intent, so the click listener is attached on the first
        // start only and not again after each stop and restart.
        if (!activity.intent.getBooleanExtra("isBackInit", false)) {
            activity.intent.putExtra("isBackInit", true)
            activity.findViewById<View>(R.id.iv_toolbar_back)?.clickLimit {
                activity.finish()
            }
        }
    }

    /**
     * A resumed activity that is not an AppCompatActivity leaves the previous reference in place.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is AppCompatActivity) {
            currentActivityWeak = WeakReference(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
