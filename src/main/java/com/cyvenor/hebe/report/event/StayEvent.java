/*
 * Measures how long a page was stayed on: the start time is taken at construction, and the elapsed
 * milliseconds are added as event_duration when report() runs. The setters take the page
 * attributes that PageEvent copies into it.
 */
package com.cyvenor.hebe.report.event;

/**
 * 页面停留时长事件
 *
 */
public class StayEvent extends Event {

    /**
     * Fixed at construction and never reset, so a second report() measures from the same start,
     * not from the previous report.
     */
    private long mBegin;

    public StayEvent() {
        mBegin = System.currentTimeMillis();
    }

    public StayEvent setPageType(String pageType) {
        params.put("$page_type", pageType);
        return this;
    }

    public StayEvent setRefModId(String refModId) {
        params.put("ref_mod_id", refModId);
        return this;
    }

    public StayEvent setUrl(String url) {
        params.put("$url", url);
        return this;
    }

    public StayEvent setReferrer(String referrer) {
        params.put("$referrer", referrer);
        return this;
    }

    public StayEvent setBizType(String bizType) {
        params.put("biz_type", bizType);
        return this;
    }

    public StayEvent setBizId(String bizId) {
        params.put("biz_id", bizId);
        return this;
    }

    public StayEvent setCrewId(String crewId) {
        params.put("crew_id", crewId);
        return this;
    }

    public StayEvent setActorId(String actorId) {
        params.put("actor_id", actorId);
        return this;
    }

    public StayEvent setNewsId(String newsId) {
        params.put("news_id", newsId);
        return this;
    }

    public StayEvent setCompanyId(String companyId) {
        params.put("company_id", companyId);
        return this;
    }

    @Override
    public void report() {
        // For example, built at 5,000 ms and reported at 35,000 ms gives event_duration 30,000.
        long duration = System.currentTimeMillis() - mBegin;
        params.put("event_duration", duration);
        super.report();
    }

    @Override
    public String eventName() {
        return "stay";
    }
}
