/*
 * An immutable pair of double coordinates that kotlinx can serialize and that Android can pass
 * through a Parcel as two consecutive doubles.
 */
package com.mimenix.draft.templateoperation.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val x: Double = 0.0,
    val y: Double = 0.0
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point {
                // Reads x and then y, the order writeToParcel writes them; a mismatch would swap
                // the coordinates.
                return Point(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Point?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(x)
        parcel.writeDouble(y)
    }
}
