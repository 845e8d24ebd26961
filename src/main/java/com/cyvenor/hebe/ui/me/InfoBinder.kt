/*
 * Binds one info row: it reads the holder's MineLabelEntity and shows its icon resource through
 * loadImage and its title string resource in the ItemMineInfoBinding views.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.data.MineLabelEntity
import com.cyvenor.hebe.databinding.ItemMineInfoBinding

internal object InfoBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        with(holder) {
            getModel<MineLabelEntity>().let { model ->
                getBinding<ItemMineInfoBinding>().run {
                    ivInfo.loadImage(model.iconRes)
                    tvInfo.setText(model.titleRes)
                }
            }
        }
    }
}
