package com.belnono.base.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Static helpers that read device state: foreground task, memory, per-process CPU from "top", and
 * system properties.
 */
public class SystemPropUtil {
    private static final String TAG = SystemPropUtil.class.getSimpleName();

    /**
     * Returns the package of the top activity in the most recent task, or "" when there is no
     * ActivityManager or no running task.
     */
    public static String getForegroundPkgNameContains(Context context) {
        String pkgName = "";
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        am.getRunningTasks(1);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            pkgName = runningTaskInfos.get(0).topActivity.getPackageName();
        }

        return pkgName;
    }

    /**
     * Returns the class name of the top activity in the most recent task, or "" when no task is
     * reported.
     */
    public static String getForegroundClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getRunningTasks(1);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        String pkgName = "";
        if (runningTaskInfos.size() > 0) {
            pkgName = runningTaskInfos.get(0).topActivity.getClassName();
        }
        return pkgName;
    }

    /**
     * Free RAM as text with spaces removed, with GB values turned into MB by transformMemory. If
     * there is no ActivityManager, availMem stays 0.
     */
    public static String getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(mi);
        }
        // Formatter output depends on the locale, so the unit text may not be "GB".
        String availMemory = Formatter.formatFileSize(context, mi.availMem);
        LogEx.d(TAG, "availMemory:" + availMemory);

        availMemory = availMemory.replace(" ", "");
        availMemory = transformMemory(availMemory);
        return availMemory;

    }

    /**
     * Reads only the first line of /proc/meminfo, which must be "MemTotal: <n> kB". Token 1 is the
     * number, e.g. 2048000 kB becomes 2048000*1024 bytes. On IOException the total stays 0.
     */
    public static String getTotalMemory(Context context) {
        long mTotal  = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fileReader, 8192);
            String totalMemory = br.readLine();
            String[] array = totalMemory.split("\\s+");

            for (int i = 0, length = array.length; i < length; ++i) {
                Log.i(totalMemory, String.valueOf(array[i]) + "\t");
            }

            // /proc/meminfo reports the size in kB
            mTotal = Integer.valueOf(array[1]).intValue() * 1024L;
            br.close();
        } catch (IOException e) {
        }

        String totalMemory1 = Formatter.formatFileSize(context, mTotal);
        Log.d(TAG, "totalMemory:" + totalMemory1);

        totalMemory1 = totalMemory1.replace(" ", "");
        totalMemory1 = transformMemory(totalMemory1);
        return totalMemory1;
    }

    // Converts a size given in GB into whole MB.
    public static String transformMemory(String memory) {
        // "1.5GB" (or "1.5吉字节") becomes "1536MB". The cast to int drops any fraction. Input
        // without either unit is returned unchanged, and null is returned as null.
        String totalMemory1 = null;
        if (memory != null) {
            if (memory.contains("GB")) {
                totalMemory1 = memory.split("GB")[0];
                // Throws NumberFormatException when the text before "GB" is not a number.
                double mTotalMemory = (1024 * Double.valueOf(totalMemory1));
                memory = (int) mTotalMemory + "MB";
            } else if (memory.contains("吉字节")) {
                totalMemory1 = memory.split("吉字节")[0];
                double mTotalMemory = (1024 * Double.valueOf(totalMemory1));
                memory = (int) mTotalMemory + "MB";
            }
        }
        return memory;
    }


    /**
     * Runs top sorted by RSS for the 5 largest processes and one iteration. Each 10-column row
     * maps the name (column 9) to column 6, and the header row is skipped by its "Name" cell.
     * Returns "{}" when nothing parses or the command fails.
     */
    public static String getMermoryDetailInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            Process process = Runtime.getRuntime().exec("top -s rss -m 5 -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                line = line.replaceAll(" +", " ");
                String[] line2 = line.split(" ");
                if (line2.length == 10 && !line2[9].equals("Name")) {
                    jsonObject.put(line2[9], line2[6]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * Uses only the first non-blank line of top, read as "User N%, System M%", and returns N+M.
     * Gives 0 on IOException. Other parse errors are not caught and reach the caller.
     */
    public static int getProcessCpuRate() {
        int myCpu = 0;
        try {
            Process process = Runtime.getRuntime().exec("top -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() < 1) {
                    continue;
                }
                String[] CPUusr = line.split("%");
                String[] CPUusage = CPUusr[0].split("User");
                String[] SYSusage = CPUusr[1].split("System");
                myCpu = Integer.parseInt(CPUusage[1].trim()) + Integer.parseInt(SYSusage[1].trim());
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myCpu;
    }


    /**
     * Result keys: "systemCPU" (Integer, User+System from the 8-token summary line) and "cpuRates"
     * (the raw 10-token process rows). The map is empty when reading top throws IOException.
     */
    public static HashMap<String, Object> getCPURates() {
        HashMap<String, Object> map = new HashMap<>();
        List<String[]> listCpuRates = new ArrayList<>();
        try {
            Process process = Runtime.getRuntime().exec("top -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() < 1) {
                    continue;
                }
                String[] temp = line.trim().split(" +");
                // The summary line is matched before the row-length filter, because it has 8
                // tokens and would otherwise be dropped.
                if (8 == temp.length && line.trim().contains("System") && line.trim().contains("User")) {
                    String[] usage = line.trim().split("%");
                    String[] cpuUserUsage = usage[0].split("User");
                    String[] cpuSystemUsage = usage[1].split("System");
                    int systemCPU = Integer.parseInt(cpuUserUsage[1].trim()) + Integer.parseInt(cpuSystemUsage[1].trim());
                    map.put("systemCPU", systemCPU);
                    continue;
                }
                if (temp.length != 10) {
                    continue;
                }
                listCpuRates.add(temp);
            }
            map.put("cpuRates", listCpuRates);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }


    /**
     * Matches the process name in column 9 and reads the CPU percent from column 2 with "%"
     * stripped. Returns -1 when no row matches or parsing fails.
     */
    private static int getProcessOfCpuRate(String pkgName, List<String[]> listCpuRates) {
        int cpuRate = -1;
        try {
            for (String[] item : listCpuRates) {
                if (pkgName.equals(item[9].trim())) {
                    cpuRate = Integer.parseInt(item[2].trim().replace("%", ""));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cpuRate;
    }

    // Returns "0" when an own or allowed package is in the foreground, otherwise "1".
    public static String checkTopPackage(Context mContext) {

        // Any package containing "com.cyvenor" counts as own. The other packages must match exactly.
        String topPackage = getForegroundPkgNameContains(mContext);
        if (topPackage != null) {
            if (topPackage.contains("com.cyvenor")) {
                return "0";
            } else if (topPackage.equals("com.huan.edu.lexue.frontend") ||
                    topPackage.equals("com.hpplay.happyplay.aw ") ||
                    topPackage.equals("com.audiocn.kalaok.tv.k66") ||
                    topPackage.equals("com.mangotv.player") ||
                    topPackage.equals("com.mangotv.file") ||
                    topPackage.equals("com.moji.tvweather") ||
                    topPackage.equals("com.cyvenor.baidu.voice") ||
                    topPackage.equals("com.mango.dangbeimarket")) {
                return "0";
            } else {
                return "1";
            }
        }
        return "1";
    }

    /**
     * Calls the hidden SystemProperties.set through reflection. Any failure, including lack of
     * permission, is printed and ignored.
     */
    public static void setProperty(String key, String val) {
        try {
            final String SystemProperties = "android.os.SystemProperties";
            Class<?> SystemPropertiesClass = Class.forName(SystemProperties);
            Method setMethod = SystemPropertiesClass.getMethod("set",
                    String.class, String.class);
            setMethod.invoke(SystemPropertiesClass, key, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns def if the reflective lookup fails. The outer catch also turns Errors into def.
     */
    public static String getProperty(String key, String def) {
        String result;
        try {
            try {
                final String SystemProperties = "android.os.SystemProperties";
                Class<?> SystemPropertiesClass = Class.forName(SystemProperties);
                Method getMethod = SystemPropertiesClass.getMethod("get",
                        String.class, String.class);
                result = (String) getMethod.invoke(SystemPropertiesClass, key, def);
            } catch (Exception e) {
                e.printStackTrace();
                result = def;
            }

        } catch (Throwable throwable) {
            result = def;
        }

        return result;
    }

    /**
     * Returns the player speed property only while mediaplayer.state is "start", otherwise "-1".
     */
    public static String getSpType() {
        String state = SystemPropUtil.getProperty("mediaplayer.state", "stopped");
        String speedAnother = SystemPropUtil.getProperty("nunaios.player.speed", "0");
        return "start".equals(state) ? speedAnother : "-1";
    }


    /**
     * Collects the pids whose pkgList contains packageName, or whose process name equals it. Only
     * the first pid's PSS is reported. Returns "-1" when no pid matches or the lookup throws.
     */
    public static String getPackageMeminfo(Context context, String packageName, final List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos) {
        int totalPss = -1;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            ArrayList<Integer> pidArrays = new ArrayList<>();
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcessInfos) {
                int pid = info.pid;
                for (String p : info.pkgList) {
                    // A pid is added once per pkgList entry while its processName matches, so it
                    // can appear more than once.
                    if (p.equals(packageName) || info.processName.equals(packageName)) {
                        pidArrays.add(pid);
                    }
                }
            }
            int[] pids = new int[pidArrays.size()];
            int i = 0;
            for (Integer p : pidArrays) {
                pids[i++] = p;
            }
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(pids);
            // getTotalPss is in kB, so 51200 gives 50 (MB).
            totalPss = memInfo[0].getTotalPss() / 1024;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(totalPss);
    }


    /**
     * Sums the top CPU percent over matching processes. A process absent from top adds -1 to the
     * sum. Returns "-1" when getCPURates produced nothing.
     */
    public static String getPackageCPU(HashMap<String, Object> processCPUMap, String packageName, final List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos) {
        int totalCpuRate = 0;
        if (processCPUMap.size() <= 0) {
            LogEx.d(TAG, "get nothing about cpu rates, please check the method of getCPURates.");
            return "-1";
        }
        List<String[]> cpuRates = (List<String[]>) processCPUMap.get("cpuRates");
        if (cpuRates == null) {
            LogEx.d(TAG, "processCPUMap has no cpuRates,please check  the method of getCPURates.");
            return "-1";
        }
        try {
            List<String> mProcessNames = new ArrayList<>();
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcessInfos) {
                String processName = info.processName;
                for (String p : info.pkgList) {
                    if (p.equals(packageName) || info.processName.equals(packageName)) {
                        mProcessNames.add(processName);
                    }
                }
            }
            for (String name : mProcessNames) {
                int cpu = getProcessOfCpuRate(name, cpuRates);
                totalCpuRate += cpu;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "-1";
        }
        return String.valueOf(totalCpuRate);
    }

}
