/*
 * Holds an icon URL, a platform name and an app id, and carries them through a Parcel in a fixed
 * order of two strings then an int, which the Parcel constructor reached through CREATOR reads
 * back in that same order.
 */
package com.mimenix.ui.widget

import android.os.Parcel
import android.os.Parcelable

class IconTextItem(
    private var iconUrl: String,
    private var platformName: String,
    private var appId: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(platformName)
        parcel.writeInt(appId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconTextItem> {
        override fun createFromParcel(parcel: Parcel): IconTextItem {
            return IconTextItem(parcel)
        }

        override fun newArray(size: Int): Array<IconTextItem?> {
            return arrayOfNulls(size)
        }
    }
}
