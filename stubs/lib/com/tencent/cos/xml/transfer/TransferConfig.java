// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml), which no Maven registry serves: only what this app calls.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {}

    public static class Builder {
        public TransferConfig build() { return new TransferConfig(); }
    }
}
