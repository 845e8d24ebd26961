/*
 * Source-retained int codes for a photo's selection state: 1 selected among several, 2 unselected,
 * 3 preview whether selected or not.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoViewSelectedStatus {
    /**
     * 多张选中
     */
    int SELECTED = 1;
    /**
     * 未选中
     */
    int UNSELECTED = 2;
    /**
     * 预览界面 选中 或 未选择
     */
    int PREVIEW = 3;

}
