/*
 * Static front end to android.util.Log. Each level method passes through writeLog, which drops
 * messages whose level ordinal is below mMinLogLvl. doWrite then builds the tag from the app tag,
 * process id and thread id, and prefixes the message with the caller's file:method:line, read from
 * a fresh stack trace. init and setMode change the shared minimum level, and init also sets the
 * app tag and logs process and version details. Further helpers turn throwables into strings,
 * locate callers, test log-file dates for expiry and split long messages.
 */
package com.belnono.base.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.belnono.money.build.type.BuildTypeApi;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogEx {
    private static final String ENABLE_DEBUG_FILE_LOG_FLAG = "log";
    public static final String LOG_FILE_START_WITH_LOG_ = "log_";
    public static final String LOG_F_FILE_DIR = "logf";
    private static final int SDCARD_LOG_FILE_SAVE_DAYS = 3; // sd卡中日志文件的最多保存天数
    private static String mAppTag = LogEx.class.getSimpleName();

    private static PrintStream mLogFilePrint;
    private static SimpleDateFormat mLogFileDateFormat;
    /**
     * The threshold compared by ordinal in writeLog. It stays verbose until init or setMode
     * changes it.
     */
    private static LogLvl mMinLogLvl = LogLvl.verbose;

    private static Object mLocker = new Object();
    private static String logDir = "";
    /**
     * The pattern canDeleteSDLog expects in the date strings it receives.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss");

    /**
     * writeInitLog runs before the level is set to debug. Its info and warn lines are therefore
     * filtered against whatever level was current, which is verbose by default.
     */
    public static void init(Context context, String appTag, boolean logLevel) {
        setAppTag(appTag);
        writeInitLog(context);
        mMinLogLvl = LogLvl.debug;
    }

    /**
     * true allows every level, while false keeps only warn and error (file-level messages also
     * pass the filter).
     */
    public static void setMode(boolean isTestOrDev) {
        if (isTestOrDev) {
            mMinLogLvl = LogLvl.verbose;
        } else {
            mMinLogLvl = LogLvl.warn;
        }
    }

    public static void v(String tag, String log) {
        writeLog(LogLvl.verbose, tag, log);
    }

    public static void d(String tag, String log) {
        writeLog(LogLvl.debug, tag, log);
    }

    public static void i(String tag, String log) {
        writeLog(LogLvl.info, tag, log);
    }

    public static void w(String tag, String log) {
        writeLog(LogLvl.warn, tag, log);
    }

    public static void w(String tag, Throwable tr) {
        writeLog(LogLvl.warn, tag, getThrowableString(tr));
    }

    public static void e(String tag, String log) {
        writeLog(LogLvl.error, tag, log);
    }

    public static void e(String tag, Throwable tr) {
        writeLog(LogLvl.error, tag, getThrowableString(tr));
    }

    public static void f(String tag, String log) {
        writeLog(LogLvl.file, tag, log);
    }

    /**
     * Frame 0 is this method itself, so frame 1 is its direct caller.
     */
    public static String getMethodName() {
        final StackTraceElement[] ste = new Exception().getStackTrace();
        return ste[1].getMethodName();
    }

    /**
     * Frame 0 is getCaller, 1 is its caller and 2 is the caller's caller, which is the starting
     * point. Frames whose method name contains "$" are skipped upward. If the stack runs out
     * first, the array index throws.
     */
    public static String getCaller() {
        int depth = 0;
        while (true) {
            StackTraceElement ste = new Exception().getStackTrace()[depth + 2];
            if (!ste.getMethodName().contains("$")) {
                return "[" + ste.getFileName() + ":" + ste.getLineNumber() + ":" + ste.getMethodName()
                        + "]";
            }

            depth++;
        }

    }

    /**
     * Same search as getCaller(), but it starts level frames further up the stack.
     */
    public static String getCaller(int level) {
        int depth = level;
        while (true) {
            StackTraceElement ste = new Exception().getStackTrace()[depth + 2];
            if (!ste.getMethodName().contains("$")) {
                return "[" + ste.getFileName() + ":" + ste.getLineNumber() + ":" + ste.getMethodName()
                        + "]";
            }

            depth++;
        }

    }

    /**
     * Logs the current stack at warn level, using tag as the exception message and an empty log
     * tag.
     */
    public static void printStackTrace(String tag) {
        w("", new Exception(tag));
    }

    /**
     * Declaration order defines the ordinals that writeLog compares, so reordering these constants
     * changes the filtering.
     */
    private enum LogLvl {
        verbose, debug, info, warn, error, file
    }

    /**
     * printStackTrace already writes the "Caused by" sections. This loop prints each cause again,
     * so cause traces appear more than once in the result.
     */
    public static String getThrowableString(Throwable tr) {
        StringWriter string_writer = new StringWriter();
        PrintWriter print_writer = new PrintWriter(string_writer);
        tr.printStackTrace(print_writer);
        Throwable cause = tr.getCause();
        while (cause != null) {
            cause.printStackTrace(print_writer);
            cause = cause.getCause();
        }

        print_writer.close();
        String log = string_writer.toString();
        return log;
    }

    /**
     * Gives a short per-object id, for example identity hash 255 becomes "ff".
     */
    public static String tag(Object caller) {
        return Integer.toHexString(System.identityHashCode(caller));
    }

    private String tag() {
        return tag(this);
    }

    private static void writeLog(LogLvl lvl, String tag, String log) {
        if (lvl.ordinal() < mMinLogLvl.ordinal()) {
            return;
        }
        doWrite(lvl, tag, log);
    }

    /**
     * Frame 3 assumes the path caller → public level method → writeLog → doWrite. A call through
     * out therefore reports out itself as the location. Example output: tag "App-1234-T5" with
     * message "[Main.java:onCreate:42][Net]hello". Debug also requires BuildTypeApi's Debug()
     * flag. The file level skips the location and matches none of the Log branches, so nothing is
     * emitted for it.
     */
    private static void doWrite(LogLvl lvl, String tag, String log) {
        String thread = "-T" + Thread.currentThread().getId();
        String newTag = mAppTag + "-" + android.os.Process.myPid() + thread;
        StringBuilder sb = new StringBuilder();
        if (LogLvl.file != lvl) {
            StackTraceElement _It = new Exception().getStackTrace()[3];
            String method_name = _It.getFileName();
            String _MethodName = _It.getMethodName();
            String _LineNumber = _It.getLineNumber() + "";
            sb.append("[");
            sb.append(method_name + ":");
            sb.append(_MethodName + ":");
            sb.append(_LineNumber);
            sb.append("]");
        }

        if (isValidStr(tag)) {
            sb.append("[");
            sb.append(tag);
            sb.append("]");
        }

        if (!TextUtils.isEmpty(log)) {
            sb.append(log);
        }

        if (LogLvl.verbose == lvl) {
            Log.v(newTag, sb.toString());
        } else if (LogLvl.debug == lvl) {
            if (BuildTypeApi.getInstance().Debug()) {
                Log.d(newTag, sb.toString());
            }
        } else if (LogLvl.info == lvl) {
            Log.i(newTag, sb.toString());
        } else if (LogLvl.warn == lvl) {
            Log.w(newTag, sb.toString());
        } else if (LogLvl.error == lvl) {
            Log.e(newTag, sb.toString());
        }
    }

    private static void setAppTag(String tag) {
        mAppTag = tag;
    }

    public static String getLogDir() {
        return logDir;
    }

    public static boolean isValidStr(String input) {
        if (input != null && input.length() > 0) {
            return true;
        }

        return false;
    }

    /**
     * The process name is used as the package name. The version lookup succeeds only when it names
     * an installed package, and otherwise a warning is logged.
     */
    static void writeInitLog(Context context) {
        String procName = ProcUtil.getAppProcName(context);
        LogEx.i("", "process name: " + procName);

        PackageInfo pi;
        try {
            pi = context.getPackageManager().getPackageInfo(procName, 0);
            LogEx.i("", "version name : " + pi.versionName + ", version code: "
                    + pi.versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            LogEx.w("", "getPackageInfo failed: " + e.toString());
        }

    }

    /**
     * Skips the first 4 characters, the length of "log_", and cuts at the first "." —
     * "log_abc.txt" gives "abc". The name must contain a "." at index 4 or later, or substring
     * throws.
     */
    private static String getFileNameWithoutExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName) && fileName.length() > 4) {
            return fileName.substring(4, fileName.indexOf("."));
        }
        return "";
    }

    /**
     * true when the parsed time lies more than three days before now. A string created four days
     * ago returns true. A string that cannot be parsed logs an error and returns false.
     */
    public static boolean canDeleteSDLog(String createDateStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        Date expiredDate = calendar.getTime();
        boolean canDel = false;
        try {
            Date createDate = sdf.parse(createDateStr);
            if (createDate != null) {
                canDel = createDate.before(expiredDate);
            }
        } catch (ParseException e) {
            Log.e(mAppTag, e.getMessage(), e);
        }
        return canDel;
    }

    /**
     * Splits at 4096 characters, so a 9000-character message goes out as 4096, 4096 and 808. Each
     * chunk passes through d, so the debug filtering applies to it. A null or empty tag or message
     * logs nothing.
     */
    public static void out(String tag, String msg) {
        if (tag == null || tag.length() == 0 || msg == null || msg.length() == 0) {
            return;
        }
        if (msg.length() <= 4096) {
            LogEx.d(tag, msg);
        } else {
            while (msg.length() > 4096) {
                String chunk = msg.substring(0, 4096);
                msg = msg.substring(4096);
                LogEx.d(tag, chunk);
            }
            //剩余部分
            LogEx.d(tag, msg);
        }
    }
}
