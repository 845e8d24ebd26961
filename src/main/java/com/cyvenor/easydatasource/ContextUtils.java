package com.cyvenor.easydatasource;

import com.cyvenor.hebe.core.base.EngineKt;

/**
 * The application context's details for the flow reporter.
 */
class ContextUtils {
    static String getPackageName() {
        return EngineKt.app.getPackageName();
    }
}
