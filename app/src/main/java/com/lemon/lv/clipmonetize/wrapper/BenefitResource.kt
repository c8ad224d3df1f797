/*
 * Describes one benefit to be deducted for a resource, serialized by kotlinx with snake_case keys,
 * while reGenerate and reqParams are left out of serialization. It also implements Parcelable by
 * hand: writeToParcel writes the fields in a fixed order and Creator reads them back in that same
 * order. A 0/1 flag tells the reader whether reqParams follows.
 */
package com.lemon.lv.clipmonetize.wrapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BenefitResource constructor(
    @SerialName("resource_type")
    @Serializable(with = ResourceTypeSerializer::class)
    val type: ResourceType,
    @SerialName("resource_id")
    val resourceId: String,
    @SerialName("benefit_type")
    val benefitType: String,
    // 待扣除的权益数量
    val amount: Float = 1f,
    // 是否需要重新生成权益
    @Transient val reGenerate: Boolean = false,
    // 预扣校验的请求参数
    @Transient val reqParams: CheckWithholdDeductReqParams? = null
) : Parcelable {

    /**
     * Builds an instance with reqParams set to null.
     */
    constructor(
        type: ResourceType,
        resourceId: String,
        benefitType: String,
        amount: Float,
        reGenerate: Boolean
    ) : this(
        type = type,
        resourceId = resourceId,
        benefitType = benefitType,
        amount = amount,
        reGenerate = reGenerate,
        reqParams = null
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitResource> = Creator()
    }

    class Creator : Parcelable.Creator<BenefitResource> {
        override fun createFromParcel(parcel: Parcel): BenefitResource {
            // Reads must follow writeToParcel's order exactly. valueOf throws if the stored name
            // matches no ResourceType constant, and each !! throws on a null string.
            return BenefitResource(
                type = ResourceType.valueOf(parcel.readString()!!),
                resourceId = parcel.readString()!!,
                benefitType = parcel.readString()!!,
                amount = parcel.readFloat(),
                reGenerate = parcel.readInt() != 0,
                reqParams = if (parcel.readInt() == 0) {
                    null
                } else {
                    CheckWithholdDeductReqParams.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BenefitResource?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the enum by name, which createFromParcel turns back into a constant with valueOf.
        dest.writeString(type.name)
        dest.writeString(resourceId)
        dest.writeString(benefitType)
        dest.writeFloat(amount)
        // Encodes the boolean as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (reGenerate) 1 else 0)
        if (reqParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reqParams.writeToParcel(dest, flags)
        }
    }
}
