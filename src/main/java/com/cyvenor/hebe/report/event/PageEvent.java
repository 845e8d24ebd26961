/*
 * Builds a "page" event that carries a StayEvent for the same page. Each page setter writes to
 * both, so the stay event later reports the same attributes.
 */
package com.cyvenor.hebe.report.event;

import com.cyvenor.hebe.report.internal.Extras;

/**
 * 页面级事件
 *
 */
public class PageEvent extends Event {

    /**
     * Created with the PageEvent, so the stay duration counts from construction; its $page_name is
     * read from Extras when it reports, not copied from here.
     */
    public StayEvent stayEvent = new StayEvent();

    public PageEvent(String pageName) {
        // Runs the no-argument constructor first, then makes pageName the global current page
        // immediately, before report().
        this();
        setPageName(pageName);
    }
    public PageEvent() {}

    public PageEvent setPageType(String pageType) {
        params.put("$page_type", pageType);
        stayEvent.setPageType(pageType);
        return this;
    }

    public PageEvent setRefModId(String refModId) {
        params.put("ref_mod_id", refModId);
        stayEvent.setRefModId(refModId);
        return this;
    }

    public PageEvent setUrl(String url) {
        params.put("$url", url);
        stayEvent.setUrl(url);
        return this;
    }

    public PageEvent setReferrer(String referrer) {
        params.put("$referrer", referrer);
        stayEvent.setReferrer(referrer);
        return this;
    }

    public PageEvent setBizType(String bizType) {
        params.put("biz_type", bizType);
        stayEvent.setBizType(bizType);
        return this;
    }

    public PageEvent setBizId(String bizId) {
        params.put("biz_id", bizId);
        stayEvent.setBizId(bizId);
        return this;
    }

    public PageEvent setCrewId(String crewId) {
        params.put("crew_id", crewId);
        stayEvent.setCrewId(crewId);
        return this;
    }

    public PageEvent setActorId(String actorId) {
        params.put("actor_id", actorId);
        stayEvent.setActorId(actorId);
        return this;
    }

    public PageEvent setNewsId(String newsId) {
        params.put("news_id", newsId);
        stayEvent.setNewsId(newsId);
        return this;
    }

    public PageEvent setCompanyId(String companyId) {
        params.put("company_id", companyId);
        stayEvent.setCompanyId(companyId);
        return this;
    }

    @Override
    protected void afterSend() {
        super.afterSend();
        // After A is sent and B's event is created, B reports $page_name B and ref_page_name A,
        // then B becomes the front page for the next event.
        Extras.setFrontPage(Extras.getCurrentPage());
    }

    @Override
    public String eventName() {
        return "page";
    }
}
