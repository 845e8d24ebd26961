/*
 * Source-retained int codes for a name card's sending state: 1 sendable, 2 sent, 3 accepted by the
 * other side.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NameCardSendStatus {
    /**
     * 可发送
     */
    int CAN_SEND = 1;

    /**
     * 已发送
     */
    int SENT = 2;

    /**
     * 对方已接受
     */
    int ACCEPTED = 3;
}
