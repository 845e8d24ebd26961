/*
 * Formats a verification event as its name followed by " key=value" pairs and writes it to logcat
 * under the "RecordService" tag through one shared instance.
 */
package com.veldavan.face.log;

import android.util.Log;

/**
 * Event log of the verification: each event is a level, a name and key/value pairs, written to logcat.
 */
public class RecordService {

    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    /** level: 2 verbose … 4 info, 5 warn, 6 error (android.util.Log priorities). */
    public void recordEvent(int level, String name, String... keyValues) {
        StringBuilder sb = new StringBuilder(name);
        // Reads pairs two at a time, so an odd trailing key is dropped: ("a","1","b") logs "name
        // a=1". null varargs logs only the name. A null name throws NullPointerException at the
        // StringBuilder.
        for (int i = 0; keyValues != null && i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        // Clamps the level into VERBOSE..ASSERT (2..7), so 0 logs as verbose and 9 as assert.
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "RecordService", sb.toString());
    }

    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
