// Stand-in for the Megvii Face++ liveness SDK (com.megvii.livenessdetection), which no Maven registry serves: only what this app calls.
// Without a face model no face is ever found in a frame, so frames without face info report FACE_NOT_FOUND.
package com.megvii.livenessdetection;

import com.megvii.livenessdetection.bean.FaceInfo;
import java.util.ArrayList;
import java.util.List;

public class FaceQualityManager {
    public float faceMaxSizeRatioThreshold;

    public FaceQualityManager(float minFaceQuality, float maxFaceQuality) {}

    public List<FaceQualityErrorType> feedFrame(DetectionFrame frame) {
        List<FaceQualityErrorType> errors = new ArrayList<>();
        FaceInfo info = frame == null ? null : frame.getFaceInfo();
        if (info == null) errors.add(FaceQualityErrorType.FACE_NOT_FOUND);
        else if (info.faceTooLarge) errors.add(FaceQualityErrorType.FACE_TOO_LARGE);
        return errors;
    }

    public enum FaceQualityErrorType {
        FACE_NOT_FOUND, FACE_POS_DEVIATED, FACE_NONINTEGRITY, FACE_TOO_DARK, FACE_TOO_BRIGHT,
        FACE_TOO_SMALL, FACE_TOO_LARGE, FACE_TOO_BLURRY, FACE_OUT_OF_RECT
    }
}
