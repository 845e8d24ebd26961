/*
 * Upload-progress codes as ints: -1 sits below the 0 to 2 range, so a negative check alone tells
 * it apart from every step.
 */
package com.cyvenor.hebe.view.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StepProgress {

    /**
     * 上传逻辑结束
     */
    int COMPLETE = -1;

    /**
     * 正在上传基本信息（初始值）
     */
    int INFO = 0;

    /**
     * 正在上传艺人照片
     */
    int PICTURE = 1;

    /**
     * 正在上传艺人视频
     */
    int VIDEO = 2;
}
