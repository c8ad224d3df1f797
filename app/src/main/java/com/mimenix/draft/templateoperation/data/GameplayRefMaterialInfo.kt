/*
 * Carries an id and path pair that can go through kotlinx.serialization or an Android Parcel.
 */
package com.mimenix.draft.templateoperation.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GameplayRefMaterialInfo(val id: String = "", val path: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameplayRefMaterialInfo> {
            override fun createFromParcel(parcel: Parcel): GameplayRefMaterialInfo {
                // Reads id then path, matching the write order above; the !! throws if either read
                // returns null.
                return GameplayRefMaterialInfo(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GameplayRefMaterialInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
