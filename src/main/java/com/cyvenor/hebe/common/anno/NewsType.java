package com.cyvenor.hebe.common.anno;

/**
 * 新闻类别
 */
public @interface NewsType {
    /**
     * 待选
     */
    int EMPTY = -9999;
    /**
     * 资讯
     */
    int NEWS = 1;
    /**
     * 评论
     */
    int COMMENTS = 2;
    /**
     * 大学
     */
    int COLLEGE = 3;

}
