/*
 * Manages crash log files in the LOG_DIR folder under the path from PathUtils, one file per saved
 * crash named by a millisecond timestamp. saveLogFile2Internal creates the folder when needed,
 * deletes the oldest file once the folder's total size reaches the limit, then writes the new
 * record. getAllCrashFiles and hasCrashLog let the uploader find the files, and
 * deleteUploadLogFile(String) removes each one after upload. A second pair of methods works on one
 * file in the app's files dir, named from LogCollectorUtility.getMid. The instance is a
 * synchronized lazy singleton holding the application context.
 */
package com.belnono.report.crashdata.capture;

import android.content.Context;

import com.belnono.base.lib.utils.DateUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.PathUtils;
import com.belnono.report.crashdata.utils.LogCollectorUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class LogFileStorage {

    private static final String TAG = LogFileStorage.class.getName();
    private static final String CHARSET = "UTF-8";

    public static final String LOG_DIR = "mangli_crash";

    public static final String LOG_SUFFIX = ".log";
    //日志存储的上限
    public static final long MAX_CRASH_DIR_SIZE = 1024 * 1024 * 10;//10M

    private Context mContext;

    private static LogFileStorage sInstance;

    private LogFileStorage(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized LogFileStorage getInstance(Context context) {
        if (context == null) {
            LogEx.e(TAG, "Context is null");
            return null;
        }
        if (sInstance == null) {
            sInstance = new LogFileStorage(context);
        }
        return sInstance;
    }

    public File getUploadLogFile() {
        File path = mContext.getFilesDir();
        // Returns the file only if it already exists, otherwise null.
        File featureFile = new File(path, LogCollectorUtility.getMid(mContext) + LOG_SUFFIX);
        if (featureFile.exists()) {
            return featureFile;
        }
        return null;
    }

    public boolean deleteUploadLogFile() {
        File path = mContext.getFilesDir();
        File featureFile = new File(path, LogCollectorUtility.getMid(mContext) + LOG_SUFFIX);
        return featureFile.delete();
    }

    public boolean deleteUploadLogFile(String fileAbsPath) {
        File file = new File(fileAbsPath);
        return file.delete();
    }

    public boolean saveLogFile2Internal(String content) {
        try {
            // getCrashDir returns null when the root path is missing; the following steps then
            // throw, and the catch turns that into a false return.
            File dir = getCrashDir();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }

            // Trimming runs before the new file is added and deletes at most one file per call, so
            // a folder far over the limit shrinks by one file per save.
            judgeDir(dir);

            //生成一条唯一的日志
            String fileName = DateUtil.getCurrentSystemTime("yyyyMMddHHmmssSSS");
            // The name is a 17-digit yyyyMMddHHmmssSSS stamp plus .log; two saves in the same
            // millisecond share one file, and append mode puts the second record after the first.
            File logFile = new File(dir, fileName + LOG_SUFFIX);
            // 第二个参数true，为续写模式；false，为覆盖模式。
            FileOutputStream os = new FileOutputStream(logFile,true);
            // Content is written as UTF-8 bytes.
            os.write(content.getBytes(CHARSET));
            os.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogEx.e(TAG, "saveLogFile2Internal failed!");
            return false;
        }
    }

    public File[] getAllCrashFiles(){
        File dir = getCrashDir();
        if (dir != null && dir.exists() && dir.isDirectory()) {
            // listFiles can return null, which callers treat like an empty folder.
            return dir.listFiles();
        }
        return null;
    }

    private File getCrashDir() {
        File rootDir = PathUtils.getInstance().getFilePath();
        if (!rootDir.exists()) {
            return null;
        }
        return new File(rootDir, LOG_DIR);
    }


    /**
     * 取得文件夹大小
     */
    private static long getDirSize(File f) throws Exception {
        long size = 0;
        // Sums sizes recursively through subfolders; a null listing counts as 0.
        File flist[] = f.listFiles();
        if (flist == null) {
            return 0;
        }
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirSize(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 取得文件大小
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            // available() on a freshly opened stream serves as the file length; a missing file is
            // created empty and counted as 0 bytes.
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
            LogEx.e("获取文件大小", "文件不存在!");
        }
        LogEx.i(TAG, "dir size:" + size);
        return size;
    }

    /**
     * 判断文件大小，删除第一个文件
     */
    private void judgeDir(File file) {
        LogEx.i(TAG, "judgeDir:"+file.getName());
        if (file != null && file.isDirectory()) {
            try {
                long dirSize = getDirSize(file);
                LogEx.i(TAG, "dirSize:" + dirSize);
                if (dirSize >= MAX_CRASH_DIR_SIZE) {//如果存储文件夹大于指定的大小
                    delFirstFile(file);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除文件
     */
    private void delFirstFile(File file1) throws Exception {
        if (file1 != null && file1.isDirectory()) {
            File[] files = file1.listFiles();
            if (files == null) return;
            // With a single file, that file is deleted directly.
            if (files.length == 1) {
                files[0].delete();
                return;
            }
            //取路径最小的文件
            String minFileName = files[0].getAbsolutePath();
            for (int i = 1; i < files.length; i++) {
                //比较字符串的ASCII码大小
                String fileName = files[i].getAbsolutePath();
                if (minFileName.compareTo(fileName) > 0) {
                    minFileName = fileName;
                }
            }

            File file = new File(minFileName);
            LogEx.i(TAG,"delFile:"+file.getName());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * True as soon as any entry is an existing regular file; a folder holding only subfolders
     * gives false.
     */
    public boolean hasCrashLog(){
        File dir = getCrashDir();
        if (dir != null && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null) return false;
            for (File file : files) {
                if (file.exists() && file.isFile()) {
                    return true;
                }
            }
        }
        return false;
    }
}
