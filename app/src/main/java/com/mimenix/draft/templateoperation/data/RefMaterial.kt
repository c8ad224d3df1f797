/*
 * Holds a reference-material record that kotlinx.serialization reads from snake_case JSON keys and
 * that Android can pass between components as a Parcelable, with the nested Creator rebuilding it
 * from a Parcel.
 */
package com.mimenix.draft.templateoperation.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefMaterial(val id: String = "", @SerialName("is_replaceable") var isReplaceable: Boolean = false, var path: String = "", @SerialName("relation_video_group") var relationVideoGroup: String = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isReplaceable) 1 else 0)
        parcel.writeString(path)
        parcel.writeString(relationVideoGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RefMaterial> {
        override fun createFromParcel(parcel: Parcel): RefMaterial {
            // Reads must follow writeToParcel's order exactly, and each readString()!! throws if a
            // null string comes back.
            return RefMaterial(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefMaterial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefMaterial> = Creator()
    }
}
