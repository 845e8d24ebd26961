/*
 * Holds the description of one exposed UI element, with Moshi @Json annotations giving each field
 * its JSON key. Value equality over all fifteen fields lets ShowEvent drop a duplicate before
 * reporting, and toString prints every field.
 */
package com.cyvenor.hebe.report.event;

import com.squareup.moshi.Json;

import java.util.Objects;

/**
 * 曝光内容
 *
 */
public class ShowContent {

    // 模块ID
    @Json(name = "mod_id")
    private String modId;

    // 模块在页面中的位置ID
    @Json(name = "mod_position")
    private String modPosition;

    // 模块命名
    @Json(name = "mod_type")
    private String modType;

    // 控件来源，作用于点击事件，记录来自哪个模块点击发送的
    @Json(name = "ref_mod_id")
    private String refModId;

    // 控件在页面中的布局样式
    @Json(name = "$slot_position")
    private String slotPosition;

    // 控件的ui样式
    @Json(name = "$slot_type")
    private String slotType;

    // 控件显示的元素内容ID
    @Json(name = "$slot_content")
    private String slotContent;

    // 控件跳转的链接
    @Json(name = "$url")
    private String url;

    // 点击行为来源页面
    @Json(name = "$referer")
    private String referer;

    // 业务类型
    @Json(name = "biz_type")
    private String bizType;

    // 业务ID
    @Json(name = "biz_id")
    private String bizId;

    // 用户划词标记剧组ID
    @Json(name = "crew_id")
    private String crewId;

    // 用户划词标记演员ID
    @Json(name = "actor_id")
    private String actorId;

    // 用户划词标记资讯ID
    @Json(name = "news_id")
    private String newsId;

    // 用户划词标记公司ID
    @Json(name = "company_id")
    private String companyId;

    /**
     * Accessors are plain get/set pairs with no validation; any string, including null, is
     * accepted and returned unchanged.
     */
    public String getModId() {
        return modId;
    }

    /**
     * Changing a field after the object was added to a ShowEvent changes what later addShowContent
     * calls compare against, since the list holds this same object.
     */
    public void setModId(String modId) {
        this.modId = modId;
    }

    /**
     * modPosition and modType count in equality like every other field, so two items that differ
     * only in position are kept as separate entries.
     */
    public String getModPosition() {
        return modPosition;
    }

    public void setModPosition(String modPosition) {
        this.modPosition = modPosition;
    }

    public String getModType() {
        return modType;
    }

    public void setModType(String modType) {
        this.modType = modType;
    }

    public String getRefModId() {
        return refModId;
    }

    public void setRefModId(String refModId) {
        this.refModId = refModId;
    }

    public String getSlotPosition() {
        return slotPosition;
    }

    public void setSlotPosition(String slotPosition) {
        this.slotPosition = slotPosition;
    }

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public String getSlotContent() {
        return slotContent;
    }

    public void setSlotContent(String slotContent) {
        this.slotContent = slotContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The JSON key for this field is $referer, spelled differently from the $referrer key that the
     * event setters write.
     */
    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getCrewId() {
        return crewId;
    }

    public void setCrewId(String crewId) {
        this.crewId = crewId;
    }

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * ShowEvent.addShowContent relies on this through List.contains, which compares with equals
     * rather than hashCode.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; null, or an object of another exact class (a
        // subclass included), is never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShowContent that = (ShowContent) o;
        // Objects.equals treats two nulls as equal, so two instances with all fields unset compare
        // equal, and ShowEvent.addShowContent drops the second.
        return Objects.equals(modId, that.modId) &&
                Objects.equals(modPosition, that.modPosition) &&
                Objects.equals(modType, that.modType) &&
                Objects.equals(refModId, that.refModId) &&
                Objects.equals(slotPosition, that.slotPosition) &&
                Objects.equals(slotType, that.slotType) &&
                Objects.equals(slotContent, that.slotContent) &&
                Objects.equals(url, that.url) &&
                Objects.equals(referer, that.referer) &&
                Objects.equals(bizType, that.bizType) &&
                Objects.equals(bizId, that.bizId) &&
                Objects.equals(crewId, that.crewId) &&
                Objects.equals(actorId, that.actorId) &&
                Objects.equals(newsId, that.newsId) &&
                Objects.equals(companyId, that.companyId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal objects share a hash; a
        // field added to one method must be added to the other and to toString.
        return Objects.hash(modId, modPosition, modType, refModId, slotPosition, slotType, slotContent, url, referer, bizType, bizId, crewId, actorId, newsId, companyId);
    }

    @Override
    public String toString() {
        // Starts with the label ShowEventBean rather than the class name and wraps each value in
        // quotes, so a null modId prints as modId='null'.
        return "ShowEventBean{" +
                "modId='" + modId + '\'' +
                ", modPosition='" + modPosition + '\'' +
                ", modType='" + modType + '\'' +
                ", refModId='" + refModId + '\'' +
                ", slotPosition='" + slotPosition + '\'' +
                ", slotType='" + slotType + '\'' +
                ", slotContent='" + slotContent + '\'' +
                ", url='" + url + '\'' +
                ", referer='" + referer + '\'' +
                ", bizType='" + bizType + '\'' +
                ", bizId='" + bizId + '\'' +
                ", crewId='" + crewId + '\'' +
                ", actorId='" + actorId + '\'' +
                ", newsId='" + newsId + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}
