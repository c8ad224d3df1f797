/*
 * Holds a speed setting made of a type, a speed value and an array of Point entries, which
 * kotlinx.serialization stores under "speed_point". writeToParcel writes the type, the speed, the
 * point count and then each point; CREATOR reads them back in exactly that order. Both sides must
 * therefore change together.
 */
package com.mimenix.draft.templateoperation.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Speed(var type: Int = 0, var speed: Double = 0.0, @SerialName("speed_point") var speedPoint: Array<Point> = arrayOf()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Speed> {
            override fun createFromParcel(parcel: Parcel): Speed {
                return Speed(
                        parcel.readInt(),
                        parcel.readDouble(),
                        Array<Point>(parcel.readInt()) {
                            Point.CREATOR.createFromParcel(parcel)
                        }
                )
            }

            override fun newArray(size: Int): Array<Speed?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeDouble(speed)
        parcel.writeInt(speedPoint.size)
        speedPoint.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
