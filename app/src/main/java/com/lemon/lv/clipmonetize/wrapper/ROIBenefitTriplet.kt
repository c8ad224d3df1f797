package com.lemon.lv.clipmonetize.wrapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One (resource type, resource id, benefit type) triplet an ROI track info reports.
 */
@Serializable
data class ROIBenefitTriplet(
    @SerialName("resource_type") val resourceType: String = "",
    @SerialName("resource_id") val resourceId: String = "",
    @SerialName("benefit_type") val benefitType: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceType)
        dest.writeString(resourceId)
        dest.writeString(benefitType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ROIBenefitTriplet> = object : Parcelable.Creator<ROIBenefitTriplet> {
            override fun createFromParcel(parcel: Parcel): ROIBenefitTriplet =
                ROIBenefitTriplet(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ROIBenefitTriplet?> = arrayOfNulls(size)
        }
    }
}
