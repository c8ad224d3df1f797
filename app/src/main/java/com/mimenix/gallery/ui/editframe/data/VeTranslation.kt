/*
 * Holds four corner points as eight floats, which default to the corners of the unit square, and
 * lets them travel through both kotlinx serialization and Android Parcels. Parcel values are read
 * by position, so writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.mimenix.gallery.ui.editframe.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

// Corner points: LU = left-up, RD = right-down, LD = left-down, RU = right-up.
@Serializable()
data class VeTranslation(
    var veTranslateLUX: Float = 0f,
    var veTranslateLUY: Float = 0f,
    var veTranslateRDX: Float = 1f,
    var veTranslateRDY: Float = 1f,
    var veTranslateLDX: Float = 0f,
    var veTranslateLDY: Float = 1f,
    var veTranslateRUX: Float = 1f,
    var veTranslateRUY: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the corners in constructor order LU, RD, LD, RU, not going around the shape, and
     * createFromParcel depends on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(veTranslateLUX)
        dest.writeFloat(veTranslateLUY)
        dest.writeFloat(veTranslateRDX)
        dest.writeFloat(veTranslateRDY)
        dest.writeFloat(veTranslateLDX)
        dest.writeFloat(veTranslateLDY)
        dest.writeFloat(veTranslateRUX)
        dest.writeFloat(veTranslateRUY)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VeTranslation> = Creator()
    }

    class Creator : Parcelable.Creator<VeTranslation> {
        /**
         * Each readFloat takes the next value in the parcel, so the arguments fill the constructor
         * parameters by position, in the order writeToParcel wrote them.
         */
        override fun createFromParcel(p: Parcel): VeTranslation {
            return VeTranslation(
                p.readFloat(),
                p.readFloat(),
                p.readFloat(),
                p.readFloat(),
                p.readFloat(),
                p.readFloat(),
                p.readFloat(),
                p.readFloat()
            )
        }

        override fun newArray(size: Int): Array<VeTranslation?> {
            return arrayOfNulls(size)
        }
    }
}
