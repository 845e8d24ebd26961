/*
 * Holds one video's display and playback details and moves them between Android components as a
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same field order and encodings:
 * strings and ints as they are, the optional highEnergyPoint as a 0/1 presence flag followed by
 * its own fields, and booleans as 1 or 0. Adding or reordering a property means changing both
 * sides together.
 */
package org.cyvenor.player.sources.chain.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频内容信息
 */

data class VideoBean(
    val crossImg: String = "",
    val duration: Int = 0,// 时长
    val durationStr: String = "",// 时长字符串
    val screenStyle: Int = 0,
    val serialno: Int = 0,// 序号
    val story: String? = "",// 故事
    val subTitle: String = "",// 副标题
    val title: String = "", // 标题
    var verticalImg: String = "",// 封面海报
    val vid: String = "",// 视频id
    val videoType: Int = 0,// 视频类型
    val highEnergyPoint: VideoHighEnergyPointInfoBean? = null,//高能点数据集
    var definition: Int = 3, // 清晰度类型
    var playing: Boolean = false,// 【控制信息】当前是否正在播放
    var shareFromFeed: Boolean = false// 【控制信息】是否来源于点赞分享信息流
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * story is the only nullable string here, so it is the only one read back without !!. The
     * other strings are non-null properties and never write null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.crossImg)
        out.writeInt(this.duration)
        out.writeString(this.durationStr)
        out.writeInt(this.screenStyle)
        out.writeInt(this.serialno)
        out.writeString(this.story)
        out.writeString(this.subTitle)
        out.writeString(this.title)
        out.writeString(this.verticalImg)
        out.writeString(this.vid)
        out.writeInt(this.videoType)
        // The flag tells createFromParcel whether nested fields follow, so an absent value can be
        // told apart from real data.
        if(this.highEnergyPoint==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            this.highEnergyPoint.writeToParcel(out,flags)
        }
        out.writeInt(this.definition)
        out.writeInt(if (this.playing) 1 else 0)
        out.writeInt(if (this.shareFromFeed) 1 else 0)
    }

    class Creator: Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean {
            // Arguments follow the constructor's parameter order, which matches the write order
            // above.
            return VideoBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if(parcel.readInt()==0){
                    null
                }else{
                    VideoHighEnergyPointInfoBean.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt() !=0,
                parcel.readInt() !=0
            )
        }

        override fun newArray(size: Int): Array<VideoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoBean> = VideoBean.Creator()

    }
}
