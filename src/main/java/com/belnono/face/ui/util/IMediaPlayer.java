/*
 * Holds at most one MediaPlayer at a time. doPlay releases the previous player before creating the
 * next, and the completion listener can chain an action prompt after the current sound.
 */
package com.belnono.face.ui.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.megvii.livenessdetection.Detector;

/**
 * Plays the spoken prompts of the face scan.
 */
public class IMediaPlayer {

    private final Context mContext;
    private MediaPlayer mPlayer;

    public IMediaPlayer(Context context) {
        mContext = context;
    }

    /** Plays the raw resource; 0 plays nothing. */
    public void doPlay(int rawId) {
        close();
        if (rawId == 0) return;
        mPlayer = MediaPlayer.create(mContext, rawId);
        // create returns null when the resource cannot be played, and then nothing starts.
        if (mPlayer != null) mPlayer.start();
    }

    /** The prompt of the action: raw resource meglive_&lt;action&gt;, or 0 when the app has none. */
    public int getSoundRes(Detector.DetectionType type) {
        // A type named ABC looks up meglive_abc.
        return mContext.getResources().getIdentifier("meglive_" + type.name().toLowerCase(), "raw", mContext.getPackageName());
    }

    /** When the current sound ends, plays the prompt of the action. */
    public void setOnCompletionListener(final Detector.DetectionType type) {
        if (mPlayer != null) mPlayer.setOnCompletionListener(mp -> doPlay(getSoundRes(type)));
    }

    public void reset() {
        if (mPlayer != null) {
            // Removing the listener first keeps a pending chain from starting the next prompt.
            mPlayer.setOnCompletionListener(null);
            mPlayer.reset();
        }
    }

    public void close() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
