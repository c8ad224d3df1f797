/*
 * Carries drop-frame settings and lets them pass through Android Parcels: an on/off flag, a delay
 * threshold and a maximum drop count. writeToParcel writes the flag as one byte and then the two
 * ints. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.mimenix.ve.data

import android.os.Parcel
import android.os.Parcelable

data class VeDropFrameConfig(

    private var enable: Boolean = true,

    private var delayTimeThreshold: Int = 200000,

    private var maxDropFrameCount: Int = 1
) : Parcelable {

    override fun toString(): String {
        return "VeDropFrameConfig(enable=$enable, delayTimeThreshold=$delayTimeThreshold, maxDropFrameCount=$maxDropFrameCount)"
    }


    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is VeDropFrameConfig) {
            return false
        }
        if (enable != other.enable) {
            return false
        }

        if (delayTimeThreshold != other.delayTimeThreshold) {
            return false
        }

        if (maxDropFrameCount != other.maxDropFrameCount) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The flag seeds the hash as 1 or 0. With the defaults, the hash goes 1, then 31*1+200000
        // = 200031, then 31*200031+1 = 6200962.
        var __result = if (enable) 1 else 0
        __result = 31 * __result + delayTimeThreshold.hashCode()
        __result = 31 * __result + maxDropFrameCount.hashCode()
        return __result
    }


    /**
     * Any nonzero byte reads as true, which matches the 1 or 0 written for the flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeInt(delayTimeThreshold)
        parcel.writeInt(maxDropFrameCount)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VeDropFrameConfig> {
        override fun createFromParcel(parcel: Parcel): VeDropFrameConfig {
            return VeDropFrameConfig(parcel)
        }

        override fun newArray(size: Int): Array<VeDropFrameConfig?> {
            return arrayOfNulls(size)
        }
    }

}
