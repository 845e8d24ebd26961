/*
 * Sends report requests over OkHttp, each described by string entries in a Bundle: u is the base
 * URL, a is "get" or "post", c is the query string, d is an optional delay in milliseconds and p
 * is an optional thread priority. dataReport posts the Bundle to a weakly referencing handler
 * after the delay; when the message arrives, the handler builds a Runnable that creates the
 * request and runs on the shared thread pool. dataReportSync builds the same request on the
 * caller's thread and blocks until the call completes. Neither path reads the response.
 */
package com.belnono.report.biz;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.belnono.base.lib.utils.TypeConverUtil;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.base.network.okhttp.OkHttpFactory;
import com.belnono.report.api.IChannelReport;
import com.belnono.report.util.ThreadUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ChannelReportImp implements IChannelReport {

    /**
     * Single-letter keys that callers put into the report Bundle; CONTENT is public, while the
     * others are visible only in this class.
     */
    private static final String PRIORITY = "p";
    private static final String DELAY = "d";
    public static final String CONTENT = "c";
    private static final String URL = "u";
    private static final String ACTION = "a";
    private static final String VERSION = "v";
    private static final String PACKAGE = "pk";

    /**
     * This is the message type for queued reports, and dataReport sets the literal 1, so the two
     * values must stay equal.
     */
    private static final int MSG_DATA_REPORT = 1;


    //加入异步处理队列，此队列顺序根据delay计算
    private WeakRefHandler mDataHandler = new WeakRefHandler<ChannelReportImp>(this) {
        @Override
        public void handleMessage(Message msg) {
            // The handler holds this object only weakly, so if the object has been collected, the
            // queued report is dropped.
            final ChannelReportImp controller = (ChannelReportImp) mWeakActivityRef.get();
            if (controller == null) {
                return;
            }
            if (msg.what == MSG_DATA_REPORT) {
                try {
                    final Bundle dataBundle = (Bundle) msg.obj;

                    Thread reportThread = new Thread("mangli-dr-thread") {
                        @Override
                        public void run() {
                            Request request = null;
                            try {
                                String url = dataBundle.getString(URL);
                                String action = dataBundle.getString(ACTION);
                                String content = dataBundle.getString(CONTENT);

                                // GET example: u = "base" and c = "a=1" give "base?a=1"; if u
                                // already ends with "?", c is appended directly. An empty u or c,
                                // or any action other than get or post, leaves request null, and
                                // nothing is sent.
                                if ("get".equals(action)) {
                                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(content)) {
                                        if (!url.endsWith("?")) {
                                            request = new Request.Builder().url(url + "?" + content).build();
                                        } else {
                                            request = new Request.Builder().url(url + content).build();
                                        }
                                    }
                                } else if ("post".equals(action)) {
                                    // POST also carries c in the query string, and the body is an
                                    // empty form-encoded payload.
                                    MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
                                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(content)) {
                                        if (!url.endsWith("?")) {
                                            request = new Request.Builder().url(url + "?" + content).post(RequestBody.create(mediaType, "")).build();
                                        } else {
                                            request = new Request.Builder().url(url + content).post(RequestBody.create(mediaType, "")).build();
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The response is closed without being read, and network failures are
                            // only printed, so the caller never learns the outcome.
                            if (request != null) {
                                try {
                                    OkHttpFactory.getInstance().getDataReportClient().newCall(request).execute().close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };

                    // Thread.setPriority rejects values outside 1 to 10; that exception reaches
                    // the outer catch before execute, so the report is never queued.
                    String priority = dataBundle.getString(PRIORITY);
                    if (!TextUtils.isEmpty(priority)) {
                        int priorityId = TypeConverUtil.Str2Int(priority, Thread.NORM_PRIORITY);
                        reportThread.setPriority(priorityId);
                    }

                    // The Thread object is handed to the pool as a Runnable rather than being
                    // started itself.
                    ThreadUtil.getThreadPoolObject().execute(reportThread);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * 异步数据处理
     */
    @Override
    public void dataReport(Bundle bundle) {
        // A null Bundle is ignored. The message is queued with d milliseconds of delay, or 0 when
        // d is absent, so reports run in order of due time: one sent with d = "500" runs after one
        // sent later with d = "0".
        if (bundle != null) {
            String delay = bundle.getString(DELAY);
            Message msg = new Message();
            msg.obj = bundle;
            msg.what = 1;
            if (!TextUtils.isEmpty(delay)) {
                int i_delay = TypeConverUtil.Str2Int(delay, 0);
                if (mDataHandler != null) {
                    msg.obj = bundle;
                    msg.what = 1;
                    mDataHandler.sendMessageDelayed(msg, i_delay);
                }
            } else {
                if (mDataHandler != null) {
                    mDataHandler.sendMessageDelayed(msg, 0);
                }
            }
        }
    }


    /**
     * 同步数据
     */
    @Override
    public String dataReportSync(Bundle bundle) {
        // Runs on the caller's thread and blocks for the network call, and bundle must be
        // non-null. It builds requests the same way as the queued path and returns the empty
        // string whatever the outcome.
        String url = bundle.getString(URL);
        String action = bundle.getString(ACTION);
        String content = bundle.getString(CONTENT);

        Request request = null;

        if ("get".equals(action)) {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(content)) {
                if (!url.endsWith("?")) {
                    request = new Request.Builder().url(url + "?" + content).build();
                } else {
                    request = new Request.Builder().url(url + content).build();
                }
            }
        } else if ("post".equals(action)) {
            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(content)) {
                if (!url.endsWith("?")) {
                    request = new Request.Builder().url(url + "?" + content).post(RequestBody.create(mediaType, "")).build();
                } else {
                    request = new Request.Builder().url(url + content).post(RequestBody.create(mediaType, "")).build();
                }
            }
        }

        if (request != null) {
            try {
                OkHttpFactory.getInstance().getDataReportClient().newCall(request).execute().close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
