// Stand-in for the Megvii Face++ liveness SDK (com.megvii.livenessdetection), which no Maven registry serves: only what this app calls.
package com.megvii.livenessdetection;

import com.megvii.livenessdetection.bean.FaceInfo;

public class DetectionFrame {
    private final FaceInfo faceInfo;

    DetectionFrame(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    public FaceInfo getFaceInfo() { return faceInfo; }
}
