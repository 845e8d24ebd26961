/*
 * Source-retained int codes grouped as nested annotations for share targets, login and payment
 * channels.
 */
package com.cyvenor.engine.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Platform {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Share {
        int WECHAT = 1;
        int WECHAT_MOMENTS = 2;
        int WEIBO = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Auth {
        int WECHAT = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Pay {
        /**
         * Pay values are 4 and 5, distinct from the Share values 1 to 3.
         */
        int WECHAT = 4;
        int ALIBABA = 5;
    }
}
