/*
 * Source-retained int codes for where a tap leads: nowhere 0, news 1, link 2.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JumpKind {
    //不跳转
    int NONE = 0;
    //资讯
    int NEWS = 1;
    //链接
    int LINK = 2;
}
