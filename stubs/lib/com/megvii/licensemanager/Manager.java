// Stand-in for the Megvii Face++ licence manager (com.megvii.licensemanager), which no Maven registry serves: only what this app calls.
// There is no licence server: takeLicenseFromNetwork grants nothing, so registered managers keep reporting no licence.
package com.megvii.licensemanager;

import android.content.Context;

public class Manager {
    public Manager(Context context) {}

    public void registerLicenseManager(ILicenseManager manager) {}

    public void takeLicenseFromNetwork(String uuid) {}
}
