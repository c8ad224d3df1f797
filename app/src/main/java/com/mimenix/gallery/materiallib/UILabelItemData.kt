/*
 * Lets a label's name and id travel through a Parcel, where writeToParcel and the Parcel
 * constructor must use the same order: string first, then long.
 */
package com.mimenix.gallery.materiallib

import android.os.Parcel
import android.os.Parcelable

data class UILabelItemData(val name: String, val id: Long) : Parcelable {

    /**
     * The !! throws on a null string, but writeToParcel never writes one because name is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readLong())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeLong(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<UILabelItemData> {
        override fun createFromParcel(parcel: Parcel): UILabelItemData {
            return UILabelItemData(parcel)
        }

        override fun newArray(size: Int): Array<UILabelItemData?> {
            return arrayOfNulls(size)
        }
    }
}
