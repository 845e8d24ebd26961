/*
 * Stores cache entries as files in one directory and trims it after each write. CacheManager loads
 * the sizes of files already present and maps each key to a file. Once the caller has written a
 * file, put records it and evicts least-recently-modified entries; get refreshes that time. Utils
 * adds and reads an optional lifetime prefix on string values.
 */
package com.belnono.report.cache;

import android.os.Process;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * File cache in one directory: entries are files named after their key; the oldest are deleted
 * once the total size or count passes its limit. Values may carry a lifetime (see {@link Utils}).
 */
public class MuiCache {

    protected static final Map<String, MuiCache> mInstanceMap = new HashMap<>();
    protected final CacheManager mCache;

    protected MuiCache(File cacheDir, long cacheSize, int saveCount) {
        // Creates the directory if needed; existing files stay and are counted below.
        cacheDir.mkdirs();
        mCache = new CacheManager(cacheDir, cacheSize, saveCount);
    }

    /** Suffix that keeps instances of different processes apart. */
    protected static String myPid() {
        return "_" + Process.myPid();
    }

    public boolean remove(String key) {
        return mCache.remove(key);
    }

    public void clear() {
        mCache.clear();
    }

    protected static class CacheManager {
        private final File dir;
        private final long sizeLimit;
        private final int countLimit;
        private final Map<File, Long> sizes = new HashMap<>();

        CacheManager(File dir, long sizeLimit, int countLimit) {
            this.dir = dir;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) sizes.put(f, f.length());
        }

        public File newFile(String key) {
            // The file is named by the key's hashCode, so key "a" becomes file "97".
            return new File(dir, String.valueOf(key.hashCode()));
        }

        /** The entry's file (may not exist yet), marked as just used. */
        public File get(String key) {
            File f = newFile(key);
            // Returns the file even if it does not exist. The caller writes it, then calls put so
            // its size is recorded.
            if (f.exists()) f.setLastModified(System.currentTimeMillis());
            return f;
        }

        /** Records the file's current size and evicts the oldest entries beyond the limits. */
        public synchronized void put(File file) {
            sizes.put(file, file.length());
            long total = 0;
            for (long s : sizes.values()) total += s;
            // The just-written file always survives, even alone over the size limit. Example: with
            // a count limit of 2, putting a third file deletes the older of the other two.
            while (sizes.size() > 1 && (total > sizeLimit || sizes.size() > countLimit)) {
                File oldest = null;
                for (File f : sizes.keySet()) {
                    if (!f.equals(file) && (oldest == null || f.lastModified() < oldest.lastModified())) oldest = f;
                }
                // Subtracting the evicted size keeps total current without summing again.
                total -= sizes.remove(oldest);
                oldest.delete();
            }
        }

        public synchronized boolean remove(String key) {
            File f = newFile(key);
            sizes.remove(f);
            // The result is File.delete's, so it is false when no file existed for the key.
            return f.delete();
        }

        public synchronized void clear() {
            for (File f : sizes.keySet()) f.delete();
            sizes.clear();
        }

        /** Forgets all entries but leaves their files on disk. */
        public synchronized void clearWithoutDeleteFile() {
            sizes.clear();
        }
    }

    /** Lifetime prefix of cached values: "&lt;created millis&gt;-&lt;seconds&gt;@@value". */
    public static class Utils {
        private static final String SEPARATOR = "@@";

        public static String newStringWithDateInfo(int second, String value) {
            // At time 1000000 with second 60, this gives "1000000-60@@value".
            return System.currentTimeMillis() + "-" + second + SEPARATOR + value;
        }

        /** Whether the value's lifetime is over; values without a prefix never expire. */
        public static boolean isDue(String value) {
            long[] info = dateInfo(value);
            // Seconds become milliseconds: that example is due after 1060000. Unprefixed values
            // return false.
            return info != null && System.currentTimeMillis() > info[0] + info[1] * 1000;
        }

        public static String clearDateInfo(String value) {
            return dateInfo(value) != null ? value.substring(value.indexOf(SEPARATOR) + SEPARATOR.length()) : value;
        }

        private static long[] dateInfo(String value) {
            // The digits, dash, digits and separator must open the value, and [\s\S] lets the rest
            // span lines.
            if (value == null || !value.matches("^\\d+-\\d+" + SEPARATOR + "[\\s\\S]*")) return null;
            String[] parts = value.substring(0, value.indexOf(SEPARATOR)).split("-");
            // Only the first separator counts, so "@@" later in the value survives clearDateInfo.
            // A digit run too long for a long makes parseLong throw NumberFormatException.
            return new long[]{Long.parseLong(parts[0]), Long.parseLong(parts[1])};
        }
    }
}
