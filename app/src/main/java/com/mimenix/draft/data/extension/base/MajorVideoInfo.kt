/*
 * Carries a string id and a long offset across Android components by writing them into a Parcel
 * and rebuilding them in the same field order.
 */
package com.mimenix.draft.data.extension.base

import android.os.Parcel
import android.os.Parcelable

data class MajorVideoInfo(val id: String = "", val offset: Long = 0) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, and a null string becomes an empty
     * id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readLong()
    )
    
    companion object CREATOR : Parcelable.Creator<MajorVideoInfo> {
        override fun createFromParcel(parcel: Parcel): MajorVideoInfo {
            return MajorVideoInfo(parcel)
        }

        override fun newArray(size: Int): Array<MajorVideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(offset)
    }

    override fun describeContents(): Int {
        return 0
    }
}
