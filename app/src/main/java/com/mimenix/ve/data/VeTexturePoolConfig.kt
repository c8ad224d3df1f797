/*
 * Keeps two pool counts, 50 and 35 by default, with value equality and with parcelling that writes
 * and reads them in the same order, maxCount first.
 */
package com.mimenix.ve.data

import android.os.Parcel
import android.os.Parcelable

data class VeTexturePoolConfig(
    private var maxCount: Int = 50,
    private var cleanCount: Int = 35
) : Parcelable {

    /**
     * Reads maxCount and then cleanCount, matching writeToParcel, because Kotlin evaluates the
     * arguments left to right.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxCount)
        parcel.writeInt(cleanCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null or any other type fails the safe cast and returns false.
        val veTexturePoolConfig = other as? VeTexturePoolConfig ?: return false
        if (maxCount != veTexturePoolConfig.maxCount) {
            return false
        }
        return cleanCount == veTexturePoolConfig.cleanCount
    }

    override fun hashCode(): Int {
        // With the defaults this gives 50 * 31 + 35 = 1585. Equal objects get equal hashes because
        // this uses the same two fields that equals compares.
        return (maxCount * 31) + cleanCount
    }

    override fun toString(): String {
        return "VeTexturePoolConfig(maxCount=$maxCount, cleanCount=$cleanCount)"
    }

    companion object CREATOR : Parcelable.Creator<VeTexturePoolConfig> {
        override fun createFromParcel(parcel: Parcel): VeTexturePoolConfig {
            return VeTexturePoolConfig(parcel)
        }

        override fun newArray(size: Int): Array<VeTexturePoolConfig?> {
            return arrayOfNulls(size)
        }
    }
}
