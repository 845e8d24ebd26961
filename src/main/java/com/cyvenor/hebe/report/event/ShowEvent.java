/*
 * Collects distinct ShowContent items, reports them together as the show event's content, then
 * resets for the next batch.
 */
package com.cyvenor.hebe.report.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 控件曝光事件
 *
 */
public class ShowEvent extends Event {

    private List<ShowContent> contents = new ArrayList<>();

    private boolean exposed = false;

    public ShowEvent setPageType(String pageType) {
        params.put("$page_type", pageType);
        return this;
    }

    /**
     * 添加曝光控件
     *
     * @param showContent 控件内容
     */
    public ShowEvent addShowContent(ShowContent showContent) {
        // Duplicates are judged by ShowContent.equals: adding A, B, then a field-for-field copy of
        // A leaves [A, B].
        if (contents.contains(showContent)) {
            return this;
        }
        contents.add(showContent);
        return this;
    }

    public boolean isExposed() {
        return exposed;
    }

    @Override
    public void report() {
        params.put("content", contents);
        super.report();
    }

    @Override
    protected void afterSend() {
        super.afterSend();
        // Runs in report's finally block, so even a failed send sets exposed and clears the list,
        // which is the same object stored under content.
        exposed = true;
        contents.clear();
    }

    @Override
    public String eventName() {
        return "show";
    }
}
