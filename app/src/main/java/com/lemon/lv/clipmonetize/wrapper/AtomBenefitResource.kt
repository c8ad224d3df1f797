/*
 * Describes one benefit resource that maps to JSON with snake_case keys and passes between Android
 * components as a Parcel, where writes and reads must keep the same field order.
 */
package com.lemon.lv.clipmonetize.wrapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [type] ：AtomBenefit 对应的资源类型
 * [resourceId] ：资源 id
 * [benefitType] ：AtomBenefit 名称
 *  **/
@Serializable
data class AtomBenefitResource(
    @SerialName("resource_type")@Serializable(ResourceTypeSerializer::class) val type: ResourceType,//资源类型
    @SerialName("resource_id") val resourceId: String, //子段id
    @SerialName("benefit_type") val benefitType: String, //权益点
    val amount: Float =1f, //权益个数
) : Parcelable {
    class Creator : Parcelable.Creator<AtomBenefitResource?> {
        override fun createFromParcel(parcel: Parcel): AtomBenefitResource {
            // Reads the fields in the order writeToParcel wrote them; the type comes back from its
            // enum name, so valueOf throws on a name ResourceType lacks.
            return AtomBenefitResource(
                ResourceType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AtomBenefitResource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AtomBenefitResource?> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum name, not its ordinal, for createFromParcel to look up.
        dest.writeString(type.name)
        dest.writeString(resourceId)
        dest.writeString(benefitType)
        dest.writeFloat(amount)
    }
}
