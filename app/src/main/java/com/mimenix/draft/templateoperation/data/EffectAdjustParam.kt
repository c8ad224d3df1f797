/*
 * Holds one adjustable effect setting: a key, a default, and upper and lower bounds. It can be
 * read from serialized data under snake_case names or passed in an Android Parcel. The mutable
 * value starts at the default and is never checked against min or max.
 */
package com.mimenix.draft.templateoperation.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EffectAdjustParam(
    @SerialName("effect_key")
    val effectKey: String = "",
    @SerialName("default")
    val default: Float = 0.0F,
    @SerialName("max")
    val max: Float = 1f,
    @SerialName("min")
    val min: Float = 0f
) : Parcelable {
    // Not part of equals/hashCode/toString and not written to a Parcel
    var value: Float = default

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EffectAdjustParam> =
            object : Parcelable.Creator<EffectAdjustParam> {
                // Reads the fields back in the order writeToParcel wrote them. The !! throws if
                // the parcel holds a null string, and value is reset to default.
                override fun createFromParcel(parcel: Parcel): EffectAdjustParam {
                    return EffectAdjustParam(
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<EffectAdjustParam?> {
                    return arrayOfNulls<EffectAdjustParam?>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order key, default, max, min must match createFromParcel's reads exactly, or the
     * floats land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effectKey)
        parcel.writeFloat(default)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
    }

}
