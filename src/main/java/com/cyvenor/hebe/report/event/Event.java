/*
 * Base for report events: the constructor seeds common keys and subclasses add fields. report()
 * merges page names and common parameters, sends, then runs afterSend even if sending threw.
 */
package com.cyvenor.hebe.report.event;

import com.cyvenor.hebe.report.internal.Extras;
import com.cyvenor.hebe.report.internal.Sender;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报事件基类
 *
 */
public abstract class Event {

    protected Map<String, Object> params;

    public Event() {
        params = new HashMap<>();
        params.put("$event_type", "track");
        // eventName() runs before subclass fields are initialized, so overrides must return a
        // constant.
        params.put("$event_name", eventName());
        params.put("$project", "youxi");
    }

    public abstract String eventName();

    public Event setLob(String lob) {
        params.put("lob", lob);
        return this;
    }

    public Event setPageName(String pageName) {
        // Does not touch params; it sets the global current page, which any event's report() reads
        // later.
        Extras.setCurrentPage(pageName);
        return this;
    }

    public void report() {
        params.put("$page_name", Extras.getCurrentPage());
        params.put("ref_page_name", Extras.getFrontPage());
        params.putAll(CommonParams.obtain().toMap());
        try {
            Sender.send(params);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            afterSend();
        }
    }

    /**
     * 发送数据后的回调
     */
    protected void afterSend() {
    }
}
