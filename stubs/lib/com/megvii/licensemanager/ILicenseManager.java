// Stand-in for the Megvii Face++ SDK (com.megvii.licensemanager), which no Maven registry serves: only what this app calls.
package com.megvii.licensemanager;

public interface ILicenseManager {
    long checkCachedLicense();
}
