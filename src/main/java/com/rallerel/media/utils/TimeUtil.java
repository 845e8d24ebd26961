/*
 * Integer division truncates toward zero, so 1999 µs gives 1 ms and -1500 gives -1.
 */
package com.rallerel.media.utils;

public class TimeUtil {
    /** 微秒转毫秒 */
    public static long us2ms(long us) {
        return us / 1000;
    }
}
