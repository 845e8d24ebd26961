/*
 * Packs each kind of report model into a Bundle that describes one send: target address, get or
 * post action, an optional delay, the app package and the content. Every generator follows the
 * same path. The model's changeObject2Map gives a string map, mapToString joins it into key=value
 * text, and the result is stored under CONTENT. Page view, page time, stay time and exposure use
 * get with delay 0. Error, crash and upgrade use post, and click uses get; these four write no
 * delay key.
 */
package com.belnono.report.util;

import android.content.Context;
import android.os.Bundle;

import com.belnono.report.crashdata.bean.CrashReportBean;
import com.belnono.report.model.AppUpgradeEventModel;
import com.belnono.report.model.ClickEventModel;
import com.belnono.report.model.ErrorEventModel;
import com.belnono.report.model.ExposureModel;
import com.belnono.report.model.PTModel;
import com.belnono.report.model.PTimeModel;
import com.belnono.report.model.PVModel;

import java.util.Iterator;
import java.util.Map;

public class ReportUtils {

    /**
     * Short Bundle keys. Only CONTENT is public, so code outside this class can read the joined
     * text back from a record.
     */
    private static final String ACTION = "a";
    private static final String DELAY = "d";
    private static final String VERSION = "v";
    private static final String URL = "u";
    private static final String PACKAGE = "pk";
    public static final String CONTENT = "c";

    public static Bundle generatePVBundle(Context context, PVModel pvModel) {
        // The model builds its map first, so live values such as time are fixed at the moment the
        // Bundle is made.
        Map<String, String> map = pvModel.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-pv-log.report.example/c.png");
        record.putString(ACTION, "get");
        record.putString(DELAY, "0");
        // A null context gives an empty package name, but the same null is still passed to
        // changeObject2Map above.
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    public static Bundle generatePTBundle(Context context, PTModel ptModel) {
        Map<String, String> map = ptModel.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-pt-log.report.example");
        record.putString(ACTION, "get");
        record.putString(DELAY, "0");
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    public static Bundle generatePTimeBundle(Context context, PTimeModel pTimeModel) {
        Map<String, String> map = pTimeModel.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-stay-log.report.example/c.png");
        record.putString(ACTION, "get");
        record.putString(DELAY, "0");
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    public static Bundle generateExposureBundle(Context context, ExposureModel exposureModel) {
        Map<String, String> map = exposureModel.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-show-log.report.example/c.png");
        record.putString(ACTION, "get");
        record.putString(DELAY, "0");
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    public static Bundle generateErrorEventBundle(Context context, ErrorEventModel errorEventModel) {
        Map<String, String> map = errorEventModel.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-ueec-log.report.example/c.png");
        // No DELAY entry is written, so getString on this Bundle returns null for that key.
        record.putString(ACTION, "post");
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    public static Bundle generateClickEventBundle(Context context, ClickEventModel clickEventModel) {
        Map<String, String> map = clickEventModel.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-click-log.report.example/c.png");
        record.putString(ACTION, "get");
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    public static Bundle generateCrashEventBundle(Context context, CrashReportBean crashReportBean) {
        Map<String, String> map = crashReportBean.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-crash-log.report.example/c.png");
        record.putString(ACTION, "post");
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    public static Bundle generateAppUpgradeEventBundle(Context context, AppUpgradeEventModel appUpgradeEventModel) {
        Map<String, String> map = appUpgradeEventModel.changeObject2Map(context);
        Bundle record = new Bundle();
        record.putString(URL, "https://aphone-up-log.report.example");
        record.putString(ACTION, "post");
        record.putString(PACKAGE, null == context ? "" : context.getPackageName());
        record.putString(CONTENT, mapToString(map));
        return record;
    }

    /**
     * 将map转成成字符串
     */
    private static String mapToString(Map<String, String> map) {
        // Joins entries as key=value pairs separated by &, with no separator after the last one.
        // Order follows the map's iterator, which for a HashMap is not fixed. For example, did=a
        // and warn=null give did=a&warn= or warn=&did=a.
        if (null == map) {
            // A null map yields an empty content string.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value becomes an empty string so the key is still written. Keys and values
            // are appended as they are, with no escaping of & or =.
            if (value == null) {
                value = "";
            }
            sb.append(key.toString()).append("=");
            if (value != null) {
                sb.append(value.toString());
            }

            // Checking hasNext before appending keeps a trailing & off the end.
            if (iter.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }
}
