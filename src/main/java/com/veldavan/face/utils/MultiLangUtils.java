/*
 * Only a non-empty value counts as an override. A null config, an absent key or an empty string
 * all fall back to the resource, so an integrator cannot blank a text out.
 */
package com.veldavan.face.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Texts of the document pages: the integrator's text for key in CustomConfigUtil.docConfig, else the string resource.
 */
public class MultiLangUtils {

    public static String getDocLanguageValue(Context context, int resId, String key) {
        String value = CustomConfigUtil.docConfig != null ? CustomConfigUtil.docConfig.getString(key) : null;
        return TextUtils.isEmpty(value) ? context.getString(resId) : value;
    }
}
