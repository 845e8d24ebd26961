/*
 * Builds the "app" event, linking launch and exit through a begin time stored in Extras.
 */
package com.cyvenor.hebe.report.event;

import com.cyvenor.hebe.report.constants.AppAction;
import com.cyvenor.hebe.report.internal.Extras;

/**
 * app应用级事件，启动、退出等应用级事件
 *
 */

public class AppEvent extends Event {

    public AppEvent setEventDuration(long millis) {
        params.put("event_duration", millis);
        return this;
    }

    public AppEvent setAction(@AppAction String action) {
        params.put("action", action);
        // LAUNCH stores now as the begin time and EXIT measures from it at this call, not at
        // report(): launch at 1,000,000 ms and exit at 1,060,000 ms give event_duration 60,000.
        // FRONT only sets the action.
        if (AppAction.LAUNCH.equals(action)) {
            Extras.setUsageDurationBegin(System.currentTimeMillis());
        } else if (AppAction.EXIT.equals(action)) {
            long duration = System.currentTimeMillis() - Extras.getUsageDurationBegin();
            setEventDuration(duration);
        }
        return this;
    }

    @Override
    public String eventName() {
        return "app";
    }
}
