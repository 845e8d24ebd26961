/*
 * Static accessors that hand out the singleton behind each configuration interface, so callers
 * depend only on the interfaces.
 */
package com.belnono.money.config.api;

import com.belnono.common.config.error.ErrorManager;
import com.belnono.face.ui.OcrApi;
import com.belnono.money.build.type.BuildTypeApi;

/** Entry points to the SDK's configuration-side APIs. */
public class ConfigApiManager {

    public static IBuildTypeApi BuildTypeApi() {
        return BuildTypeApi.getInstance();
    }

    public static IErrorApi ErrorApi() {
        return ErrorManager.getInstance();
    }

    public static IOcrApi OcrApi() {
        return OcrApi.getInstance();
    }
}
