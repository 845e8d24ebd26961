/*
 * Turns the platform's request for several permissions into a request for one permission, with a
 * result pair of (permission, granted). If the permission is already held, getSynchronousResult
 * answers at once and no screen is launched. Otherwise createIntent records the name, and
 * parseResult reads the grant array; a null intent or an empty array counts as denied.
 */
package com.cyvenor.hebe.core.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

/**
 * Requests one permission; the result pairs the permission with whether it was granted.
 */
class RequestPermissionContract : ActivityResultContract<String, Pair<String, Boolean>>() {
    /**
     * Set by createIntent and read by parseResult when the result intent carries no permission
     * names.
     */
    private var permission = ""

    override fun createIntent(context: Context, input: String): Intent {
        permission = input
        return Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(input))
    }

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Pair<String, Boolean>>? =
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED)
            SynchronousResult(input to true) else null

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String, Boolean> {
        val results = intent?.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
        // Only the first entry of each array is read, which matches the one-element array that
        // createIntent sends.
        val name = intent?.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS)?.firstOrNull() ?: permission
        return name to (results?.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }
}
