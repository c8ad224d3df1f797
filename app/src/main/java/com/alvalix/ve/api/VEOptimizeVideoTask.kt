/*
 * Passes a video optimize job (paths, target size, cancel flag) between Android components as a
 * Parcelable; the Parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.alvalix.ve.api

import android.os.Parcel
import android.os.Parcelable

data class VEOptimizeVideoTask(
    val inputPath: String, val outputPath: String, val width: Int, val height: Int,
    var isCancel: Boolean
) : Parcelable {

    /**
     * Mirrors writeToParcel's order, and a null string is read back as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(inputPath)
        dest.writeString(outputPath)
        dest.writeInt(width)
        dest.writeInt(height)
        // Stores the Boolean as byte 1 or 0; any nonzero byte reads back as true.
        dest.writeByte(if (isCancel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field by name to rebuild instances, which naming the
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<VEOptimizeVideoTask> {

        override fun createFromParcel(parcel: Parcel): VEOptimizeVideoTask {
            return VEOptimizeVideoTask(parcel)
        }

        override fun newArray(size: Int): Array<VEOptimizeVideoTask?> {
            return arrayOfNulls(size)
        }
    }

}
