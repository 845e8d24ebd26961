/*
 * Source-retained int codes 1 to 9, one per labeled field of an announcement's details. The fields
 * are name, type, theme, contact companies, shooting time, settlement period, location, deadline
 * and resume archive.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AnnunciateInfoLabel {
    /**
     * 影视名称
     */
    int NAME = 1;
    /**
     * 影视类型
     */
    int TYPE = 2;
    /**
     * 剧本主题
     */
    int THEME = 3;
    /**
     * 联系单位
     */
    int COMPANIES = 4;
    /**
     * 拍摄时间
     */
    int TIME = 5;
    /**
     * 结算周期
     */
    int PERIOD = 6;
    /**
     * 拍摄地点
     */
    int LOCATION = 7;
    /**
     * 截止时间
     */
    int DEADLINE = 8;
    /**
     * 简历存档
     */
    int ARCHIVAL = 9;
}
