// Stand-in for the Megvii Face++ SDK ID-card quality licence (com.megvii.idcardquality), which no Maven registry serves: only what this app calls.
// Always refuses: no licence can be obtained, so the callers' licence check stays in force.
package com.megvii.idcardquality;

import android.content.Context;
import com.megvii.licensemanager.ILicenseManager;

public class IDCardQualityLicenseManager implements ILicenseManager {
    public IDCardQualityLicenseManager(Context context) {}

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
