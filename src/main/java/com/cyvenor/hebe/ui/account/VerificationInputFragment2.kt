package com.cyvenor.hebe.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationInputFragment2 : Hilt_VerificationInputFragment2() {
    /**
     * Shared with the host activity, so every fragment of that activity sees the same verification
     * state.
     */
    private val viewModel: IdentityVerificationViewModel2 by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is drawn in Compose inside a plain view so the fragment can host the verification
        // content.
        return ComposeView(requireContext()).apply {
            setContent {
                VerificationContent(viewModel)
            }
        }
    }
}
