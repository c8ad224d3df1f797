/*
 * Carries the hardware-decode buffer policy (an enable flag, a pending input buffer count and an
 * output dequeue timeout) as a Parcelable, written out by writeToParcel and rebuilt through
 * CREATOR via the parcel constructor.
 */
package com.mimenix.ve.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 硬解buffer策略
 */
data class VeHwDecodeConfig(
    var enable: Boolean = true, var pendingInputBufferCount: Int = 5, var dequeueOutputTimeoutUs: Int = 10000
) : Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them; the flag is true for any
     * nonzero byte, and reordering either side would scramble the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(), parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeInt(pendingInputBufferCount)
        parcel.writeInt(dequeueOutputTimeoutUs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VeHwDecodeConfig> {
        override fun createFromParcel(parcel: Parcel): VeHwDecodeConfig {
            return VeHwDecodeConfig(parcel)
        }

        override fun newArray(size: Int): Array<VeHwDecodeConfig?> {
            return arrayOfNulls(size)
        }
    }
}
