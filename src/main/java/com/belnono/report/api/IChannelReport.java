/*
 * Transport contract that sends a prepared report Bundle, either queued or blocking.
 */
package com.belnono.report.api;

import android.os.Bundle;

public interface IChannelReport {

    /**
     * 数据上报
     */
    void dataReport(Bundle bundle);

    /**
     * 数据上报
     */
    String dataReportSync(Bundle bundle);
}
