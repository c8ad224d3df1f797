package com.mimenix.ve.data

import android.os.Parcel
import android.os.Parcelable

/**
 * How many video readers the engine may hold: open, kept free, preloaded, and per session.
 */
data class VeVideoReaderLimit(
    var maxReaderCount: Int = 0,
    var maxFreeCount: Int = 0,
    var maxPreloadCount: Int = 0,
    var maxSessionCount: Int = 0
) : Parcelable {
    /**
     * Reads the four ints in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxReaderCount)
        parcel.writeInt(maxFreeCount)
        parcel.writeInt(maxPreloadCount)
        parcel.writeInt(maxSessionCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VeVideoReaderLimit> {
        override fun createFromParcel(parcel: Parcel): VeVideoReaderLimit {
            return VeVideoReaderLimit(parcel)
        }

        override fun newArray(size: Int): Array<VeVideoReaderLimit?> {
            return arrayOfNulls(size)
        }
    }
}
