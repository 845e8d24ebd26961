/*
 * Adapts banner entries for the banner carousel library. Each page inflates item_banner without
 * attaching it to the parent, then loads the entry's banner image into its cover view. The view
 * holder looks up that cover view once at creation, so binding a page only swaps the image.
 */
package com.cyvenor.hebe.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.data.BannerBean

class BannerAdapter(dataSet: MutableList<BannerBean>? = null) :
    com.youth.banner.adapter.BannerAdapter<BannerBean, BannerAdapter.ViewHolder>(dataSet) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_banner,
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: ViewHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        holder.iv.loadImage(data.bannerImg)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val iv: ImageView = itemView.findViewById(R.id.iv_cover)
    }
}
