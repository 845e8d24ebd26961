/*
 * Builds a social-accounts input with four items: sina, little red book, tiktok and other. Each
 * item is prefilled from viewModel.socialAccount with its own title and hint. The submit callback
 * hands the four values to the fragment's createSocialAccountCharSequence and does not itself
 * touch the view model or enableNext.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.view.popup.InputItemReady
import com.cyvenor.hebe.view.popup.SocialAccountsInputPop

internal class SocialAccountsPopup(
    private val fragment: StepBasicInfoFragment
) : (Context) -> BasePopupView {

    /**
     * The callback reads accouts by position, so indices 0 to 3 follow the order in which the
     * InputItemReady items are passed. Reordering the items means reordering the indices.
     */
    override fun invoke(it: Context): BasePopupView = SocialAccountsInputPop(
        it,
        stringOf(R.string.social_account),
        InputItemReady(
            title = stringOf(R.string.sina_acc),
            text = fragment.viewModel.socialAccount.sina,
            hint = stringOf(R.string.sina_acc_input_hint),
            allowNumberAndLine = true
        ),
        InputItemReady(
            title = stringOf(R.string.little_red_book_acc),
            text = fragment.viewModel.socialAccount.littleRedBook,
            hint = stringOf(R.string.little_red_book_acc_input_hint),
            allowNumberAndLine = true
        ),
        InputItemReady(
            title = stringOf(R.string.tiktok_acc),
            text = fragment.viewModel.socialAccount.tiktok,
            hint = stringOf(R.string.tiktok_acc_input_hint),
            allowNumberAndLine = true
        ),
        InputItemReady(
            title = stringOf(R.string.other_acc),
            text = fragment.viewModel.socialAccount.other,
            hint = stringOf(R.string.other_acc_input_hint),
            allowNumberAndLine = true
        )
    ) { accouts ->
        fragment.createSocialAccountCharSequence(accouts[0], accouts[1], accouts[2], accouts[3])
    }
}
