// Stand-in for the Megvii Face++ liveness SDK (com.megvii.livenessdetection), which no Maven registry serves: only what this app calls.
package com.megvii.livenessdetection.bean;

public class FaceInfo {
    public float eyeLeftOcclusion;
    public float eyeRightOcclusion;
    public float mouthOcclusion;
    public boolean faceTooLarge;
}
