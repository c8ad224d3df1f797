/*
 * Holds the limits on buffers that local images may claim (count, width and height) and carries
 * them across a Parcel through writeToParcel and the CREATOR-backed parcel constructor.
 */
package com.mimenix.ve.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 本地图片最大可申请到的缓存
 */
data class VeImageBufferConfig(
    var maxCount: Int = 10, var maxWidth: Int = 2200, var maxHeight: Int = 2200
) : Parcelable {
    /**
     * All three values are untagged ints read in write order, so swapping two writes in
     * writeToParcel would silently swap the restored width and height.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxCount)
        parcel.writeInt(maxWidth)
        parcel.writeInt(maxHeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VeImageBufferConfig> {
        override fun createFromParcel(parcel: Parcel): VeImageBufferConfig {
            return VeImageBufferConfig(parcel)
        }

        override fun newArray(size: Int): Array<VeImageBufferConfig?> {
            return arrayOfNulls(size)
        }
    }
}
