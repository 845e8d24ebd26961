/*
 * Saves a JPEG byte array under a randomized name in the directory returned by
 * PathUtils.getHideImagePath, and extracts the last component of a file path. Both methods report
 * failure through their return value (null or an empty string) instead of throwing.
 */
package com.belnono.base.lib.utils;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * Returns the absolute path of the written file. It returns null when the bytes are null, when
     * the directory cannot be created, or when writing throws. The name is the current millis,
     * then a random 0–999999, then "_", str and ".jpg". For example, millis 5000, random 42 and
     * str "a" give "500042_a.jpg". No separator sits between the two numbers, so different pairs
     * can produce the same prefix.
     */
    public static String saveJPGFile(byte[] env, String str) {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        if (env == null) {
            return null;
        }
        File fileDir = PathUtils.getInstance().getHideImagePath();
        if (!fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                return null;
            }
        }

        try {
            Random random = new Random();
            String name = System.currentTimeMillis() + "" + random.nextInt(1000000) + "_" + str;
            name += ".jpg";
            fileOutputStream = new FileOutputStream(fileDir + "/" + name);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            bufferedOutputStream.write(env);
            return fileDir.getAbsolutePath() + "/" + name;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {

            // Closing the buffered stream flushes the written bytes into the file. The finally
            // block runs before the caller receives the path, so the file is complete by then.
            if (bufferedOutputStream != null) {

                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses File.getName, so "/a/b/c.jpg" yields "c.jpg". Null or empty input gives "", as does any
     * exception.
     */
    public static String getFileName(String fileName) {
        String name = "";
        try {
            if (TextUtils.isEmpty(fileName)) {
                return name;
            }
            File file = new File(fileName);
            name = file.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }
}
