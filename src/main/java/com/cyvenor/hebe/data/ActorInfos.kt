/*
 * Holds one page of actor entries together with paging values. It is built from JSON by a
 * Moshi-generated adapter and can be passed through a Parcel. writeToParcel and createFromParcel
 * must use the same field order: hasMore as an int, the list size followed by each entry, then
 * offset and pageSize.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActorInfos(
    val hasMore: Boolean,
    val list: List<ActorInfoBean>,
    val offset: Int,
    val pageSize: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActorInfos> = object : Parcelable.Creator<ActorInfos> {

            override fun createFromParcel(parcel: Parcel): ActorInfos {
                val source = parcel
                // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
                val hasMore = source.readInt() != 0
                val listSize = source.readInt()
                val list = ArrayList<ActorInfoBean>(listSize)
                for (i in 0 until listSize) {
                    // Each entry is read in place from the same parcel, so entries must sit
                    // between the size and offset.
                    list.add(ActorInfoBean.CREATOR.createFromParcel(parcel))
                }
                return ActorInfos(
                    hasMore,
                    list,
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ActorInfos?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val source = this
        source.writeInt((if (hasMore) 1 else 0))
        source.writeInt(list.size)
        list.forEach {
            it.writeToParcel(this, flags)
        }
        source.writeInt(offset)
        source.writeInt(pageSize)
    }
}
