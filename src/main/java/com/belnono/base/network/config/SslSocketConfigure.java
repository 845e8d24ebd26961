/*
 * Carries TLS settings that are set only through Builder: verify type, client key, keystore
 * password and type, protocol, certificate type and a certificate stream. This class reads none of
 * them itself.
 */
package com.belnono.base.network.config;

import java.io.InputStream;

public class SslSocketConfigure {

    private int verifyType;
    private String clientPriKey;
    private String clientBKSPassword;
    private String keystoreType;
    private String protocolType;
    private String certificateType;
    /**
     * Held by reference; it is never read or closed here.
     */
    private InputStream inputStream;

    public int getVerifyType() {
        return verifyType;
    }

    public String getClientPriKey() {
        return clientPriKey;
    }

    public String getClientBKSPassword() {
        return clientBKSPassword;
    }

    public String getKeystoreType() {
        return keystoreType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public static class Builder {
        /**
         * The builder writes straight into one instance, and build() returns that same object.
         * Setters called after build() therefore still change it, and a reused builder never
         * yields a second instance.
         */
        private final SslSocketConfigure configure = new SslSocketConfigure();

        public Builder setVerifyType(int verifyType) {
            configure.verifyType = verifyType;
            return this;
        }

        public Builder setClientPriKey(String clientPriKey) {
            configure.clientPriKey = clientPriKey;
            return this;
        }

        public Builder setClientBKSPassword(String password) {
            configure.clientBKSPassword = password;
            return this;
        }

        public Builder setKeystoreType(String keystoreType) {
            configure.keystoreType = keystoreType;
            return this;
        }

        public Builder setProtocolType(String protocolType) {
            configure.protocolType = protocolType;
            return this;
        }

        public Builder setCertificateType(String certificateType) {
            configure.certificateType = certificateType;
            return this;
        }

        public Builder setInputStream(InputStream inputStream) {
            configure.inputStream = inputStream;
            return this;
        }

        /**
         * Unset fields stay null, or 0 for verifyType.
         */
        public SslSocketConfigure build() {
            return configure;
        }
    }
}
