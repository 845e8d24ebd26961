/*
 * Carries one app upgrade step as a report event: the action code in uact, its result, a loop
 * count, error fields and a JSON array body. changeObject2Map flattens all of these into the base
 * report map. addBodyItem appends one single-key object per call, so two calls give
 * [{"k1":"v1"},{"k2":"v2"}] and repeated keys become separate entries.
 */
package com.belnono.report.model;

import android.content.Context;

import com.belnono.base.lib.utils.LogEx;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 応用アップグレードのイベント
 *
 */

public class AppUpgradeEventModel extends ReportBaseModel {
    private String uact;                                // event type
    private String ut;                                  // rq接口返回的url
    private String upid;                                // 应用宝返回的id
    private String res;                                 // 各个事件是否成功
    private int count;                                  // 循环次数
    private String errorcode;                           // 错误码
    private String errmsg;                              // 事件的日志

    /**
     * Starts as an empty array. After setBody(null), addBodyItem does nothing and changeObject2Map
     * cannot call toString on it, so it needs a non-null array.
     */
    private JSONArray body = new JSONArray();

    public String getUact() {
        return uact;
    }

    public void setUact(String uact) {
        this.uact = uact;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public JSONArray getBody() {
        return body;
    }

    public void setBody(JSONArray body) {
        this.body = body;
    }

    /**
     * A JSONException while building the item is logged and only that item is dropped.
     */
    public void addBodyItem(String key, String value) {
        if (body != null) {
            try {
                JSONObject jo = new JSONObject();
                jo.put(key, value);
                body.put(jo);
            } catch (JSONException jsone) {
                LogEx.e("AppUpgradeEventModel", "JSONException:" + jsone.toString());
            }
        }
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // raw map: count is stored as a String
        Map map = super.changeObject2Map(context);
        // Written after the base entries, so these keys replace any same-named ones from the base
        // map, and null values are stored as they are.
        map.put("res", res);
        map.put("uact", uact);
        map.put("ut", ut);                               // 可选参数
        map.put("upid", upid);                             // 可选参数
        // count is always sent as its decimal text, so an unset count goes out as "0".
        map.put("count", String.valueOf(count));            // 可选参数
        map.put("errorcode", errorcode);                    // 可选参数
        map.put("errmsg", errmsg);                         // 可选参数
        // Serialized as JSON text, which is "[]" when no items were added.
        map.put("body", body.toString());              // 可选参数

        return map;
    }

    // UACT
    public static class UACT {
        public static final String PUP = "pup";
        public static final String RQ = "rq";
        public static final String DL = "dl";
        public static final String MD5 = "md5";
        public static final String CRC = "crc";
        public static final String ISSP = "issp";
        public static final String INST = "inst";
    }
}
