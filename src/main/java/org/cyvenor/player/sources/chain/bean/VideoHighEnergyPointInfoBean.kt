/*
 * Marks a high-energy stretch of a video between pointStart and pointEnd, tagged by vid and id,
 * and carries it through a Parcel. The fields are written as string, long, long, int and read back
 * in that same order. VideoBean embeds these values right after its presence flag.
 */
package org.cyvenor.player.sources.chain.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频高能点信息
 */

data class VideoHighEnergyPointInfoBean(
    var vid: String = "",
    val pointStart: Long = 0,
    val pointEnd: Long = 0,
    val id: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.vid)
        out.writeLong(this.pointStart)
        out.writeLong(this.pointEnd)
        out.writeInt(this.id)
    }

    class Creator: Parcelable.Creator<VideoHighEnergyPointInfoBean> {
        override fun createFromParcel(parcel: Parcel): VideoHighEnergyPointInfoBean {

            // vid is a non-null property, so a string is always written for the !! read.
            return VideoHighEnergyPointInfoBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoHighEnergyPointInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoHighEnergyPointInfoBean> = VideoHighEnergyPointInfoBean.Creator()
    }
}
