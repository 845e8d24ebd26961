package com.cyvenor.hebe.ui.account

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.cyvenor.hebe.viewmodels.FaceScanViewModel2
import dagger.hilt.android.AndroidEntryPoint

/**
 * 活体视觉检测人脸
 */
@AndroidEntryPoint
class FaceScanActivity2 : BaseGestureActivity() {

    private val viewModel: FaceScanViewModel2 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FaceScanContent()
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onIntentParams(params: Bundle) {
        super.onIntentParams(params)

        // Both values may be null when the extras lack them; they are taken as given, without
        // checks.
        viewModel.idCardName = params.getString("idCardName")
        viewModel.idCardNumber = params.getString("idCardNumber")
    }


    companion object {
        /**
         * Aliases of the platform codes, so a caller can match on them without importing Activity.
         */
        const val RESULT_CODE_OK = Activity.RESULT_OK
        const val RESULT_CODE_CANCELED = Activity.RESULT_CANCELED
        /**
         * Sits one past RESULT_FIRST_USER, so it can never collide with RESULT_OK or
         * RESULT_CANCELED, which the caller dispatches on.
         */
        const val RESULT_CODE_FAILED = Activity.RESULT_FIRST_USER + 1
    }
}
