// Stand-in for the Megvii Face++ SDK liveness licence (com.megvii.livenessdetection), which no Maven registry serves: only what this app calls.
// Always refuses: no licence can be obtained, so the callers' licence check stays in force.
package com.megvii.livenessdetection;

import android.content.Context;
import com.megvii.licensemanager.ILicenseManager;

public class LivenessLicenseManager implements ILicenseManager {
    public LivenessLicenseManager(Context context) {}

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
