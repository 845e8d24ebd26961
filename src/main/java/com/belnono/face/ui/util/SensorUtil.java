/*
 * Registers for accelerometer events on construction and keeps the latest Y reading. Callers poll
 * isVertical and isSensorFault, and release unregisters the listener.
 */
package com.belnono.face.ui.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Accelerometer watch telling whether the phone is held upright.
 */
public class SensorUtil implements SensorEventListener {

    /** Latest acceleration along the screen's vertical axis (m/s²). */
    public float Y;
    private final SensorManager mManager;
    /**
     * Starting point for the 3 s fault timeout.
     */
    private final long mStart = SystemClock.elapsedRealtime();
    private boolean mHasValue;

    public SensorUtil(Context context) {
        mManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = mManager == null ? null : mManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, so no reading ever arrives and
        // isSensorFault turns true after 3 s.
        if (sensor != null) mManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public boolean isVertical() {
        // Gravity is about 9.8 m/s², so 8 or more on Y means the top edge points mostly upward.
        return Y >= 8;
    }

    /** True when no reading arrived within 3 s. */
    public boolean isSensorFault() {
        return !mHasValue && SystemClock.elapsedRealtime() - mStart > 3000;
    }

    public void release() {
        if (mManager != null) mManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[1] is the device's Y axis.
        Y = event.values[1];
        mHasValue = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
