/*
 * Six int codes for how the player view sizes video: three keep the video's own aspect ratio, one
 * fills the parent exactly, and two force a fixed ratio. Lint checks arguments against this list
 * at compile time, and nothing of the annotation remains at runtime.
 */
package org.cyvenor.player.anno;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>File        ： 暴露给外部的播放器UI展示类型
 * <p>Description ： 主要是播放器内部fill/fit/wrap，又强补充了3种
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        RenderType.ASPECT_FIT_PARENT,
        RenderType.ASPECT_FILL_PARENT,
        RenderType.ASPECT_WRAP_CONTENT,
        RenderType.MATCH_PARENT,
        RenderType.RENDER_TYPE_16_9_FIT_PARENT,
        RenderType.RENDER_TYPE_4_3_FIT_PARENT
})
public @interface RenderType {
    /** 取得视频的原始宽高比率，并且视频的任意边都包含在View内部，所以有短边匹配的现象 -- 根据宽高比自动填充需要的宽高 */
    int ASPECT_FIT_PARENT = 0;
    /** 取得视频的原始宽高比率，view可以只填充视频的某一个边，另一个边则被裁剪了 -- 根据宽高比来填充全部内容 */
    int ASPECT_FILL_PARENT = 1;
    /** 根据视频原始宽高，来计算比例，类似于fit名称，而不是根据layout自己动态更改比较 */
    int ASPECT_WRAP_CONTENT = 2;
    /** 根据父布局的全部布局的宽高，来真实的进行填充 */
    int MATCH_PARENT = 3;
    /** 强制填充为16：9 */
    int RENDER_TYPE_16_9_FIT_PARENT = 4;
    /** 强制填充为4：3 */
    int RENDER_TYPE_4_3_FIT_PARENT = 5;
}
