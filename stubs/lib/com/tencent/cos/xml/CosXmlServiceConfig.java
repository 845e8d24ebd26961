// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml), which no Maven registry serves: only what this app calls.
package com.tencent.cos.xml;

import java.util.LinkedHashMap;
import java.util.Map;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;
    private final Map<String, String> headers;

    private CosXmlServiceConfig(Builder b) {
        region = b.region;
        https = b.https;
        headers = new LinkedHashMap<>(b.headers);
    }

    public Map<String, String> getCommonHeaders() { return headers; }

    public static class Builder {
        private String region;
        private boolean https;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder setRegion(String region) { this.region = region; return this; }
        public Builder setDebuggable(boolean debuggable) { return this; } // no request logging here
        public Builder isHttps(boolean https) { this.https = https; return this; }
        public Builder addHeader(String name, String value) { headers.put(name, value); return this; }
        public CosXmlServiceConfig builder() { return new CosXmlServiceConfig(this); }
    }
}
