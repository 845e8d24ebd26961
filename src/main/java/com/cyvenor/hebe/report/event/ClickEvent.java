/*
 * Builds a "click" event whose fields go straight into the inherited params map under fixed keys,
 * some prefixed with $ and some not. Each setter returns this for chaining. Setting a key twice
 * keeps the last value, and a null argument is stored as a null entry rather than skipped.
 */
package com.cyvenor.hebe.report.event;

import java.util.List;

/**
 * 点击事件
 *
 */
public class ClickEvent extends Event {

    /**
     * setLob and setPageName are inherited and return Event, so chain them after the ClickEvent
     * setters or the chain loses these methods.
     */
    public ClickEvent setPageType(String pageType) {
        params.put("$page_type", pageType);
        return this;
    }

    public ClickEvent setModId(String modId) {
        params.put("mod_id", modId);
        return this;
    }

    public ClickEvent setRefModId(String refModId) {
        params.put("ref_mod_id", refModId);
        return this;
    }

    public ClickEvent setSlotPosition(String slotPosition) {
        params.put("$slot_position", slotPosition);
        return this;
    }

    public ClickEvent setSlotType(String slotType) {
        params.put("$slot_type", slotType);
        return this;
    }

    public ClickEvent setSlotContent(String slotContent) {
        params.put("$slot_content", slotContent);
        return this;
    }

    public ClickEvent setUrl(String url) {
        params.put("$url", url);
        return this;
    }

    public ClickEvent setReferrer(String referrer) {
        params.put("$referrer", referrer);
        return this;
    }

    public ClickEvent setElementId(String elementId) {
        params.put("$element_id", elementId);
        return this;
    }

    public ClickEvent setElementContent(String elementContent) {
        params.put("$element_content", elementContent);
        return this;
    }

    public ClickEvent setElementState(String elementState) {
        params.put("$element_state", elementState);
        return this;
    }
    //建议上报List<ShowContent>
    public ClickEvent setContent(List<?> content) {
        // Stores the list reference itself; this method makes no copy, so changes to the list
        // before report() are still seen in params.
        params.put("content", content);
        return this;
    }

    public ClickEvent setBizType(String bizType) {
        params.put("biz_type", bizType);
        return this;
    }

    public ClickEvent setBizId(String bizId) {
        params.put("biz_id", bizId);
        return this;
    }

    public ClickEvent setCrewId(String crewId) {
        params.put("crew_id", crewId);
        return this;
    }

    public ClickEvent setActorId(String actorId) {
        params.put("actor_id", actorId);
        return this;
    }

    public ClickEvent setNewsId(String newsId) {
        params.put("news_id", newsId);
        return this;
    }

    public ClickEvent setCompanyId(String companyId) {
        params.put("company_id", companyId);
        return this;
    }

    @Override
    public String eventName() {
        // The Event constructor reads this name into $event_name, so it must not depend on
        // instance fields.
        return "click";
    }
}
