// Stand-in for the Megvii Face++ liveness SDK (com.megvii.livenessdetection), which no Maven registry serves: only what this app calls.
package com.megvii.livenessdetection;

public class DetectionConfig {
    final long actionTimeoutMillis;

    private DetectionConfig(long actionTimeoutMillis) {
        this.actionTimeoutMillis = actionTimeoutMillis;
    }

    public static class Builder {
        public DetectionConfig build() { return new DetectionConfig(10_000); }
    }
}
