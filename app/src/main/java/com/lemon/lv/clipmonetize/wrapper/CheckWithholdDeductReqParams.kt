/*
 * Moves a nullable track string and a list of resources through an Android Parcel. writeToParcel
 * writes the string, then the list size, then each resource in order. CREATOR reads them back in
 * that same order, so both sides must change together.
 */
package com.lemon.lv.clipmonetize.wrapper

import android.os.Parcel
import android.os.Parcelable

data class CheckWithholdDeductReqParams(
    val roiTrackInfo: String? = null,
    val atomBenefitResources: List<AtomBenefitResource> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roiTrackInfo)
        // The count written here tells createFromParcel how many resources to read; an empty list
        // writes 0.
        dest.writeInt(atomBenefitResources.size)
        for (item in atomBenefitResources) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckWithholdDeductReqParams> = object : Parcelable.Creator<CheckWithholdDeductReqParams> {
            override fun createFromParcel(parcel: Parcel): CheckWithholdDeductReqParams {
                val roiTrackInfo = parcel.readString()
                val size = parcel.readInt()
                val res = ArrayList<AtomBenefitResource>(size)
                for (i in 0 until size) {
                    // Each resource is read by its own CREATOR, mirroring item.writeToParcel
                    // above.
                    res.add(AtomBenefitResource.CREATOR.createFromParcel(parcel)!!)
                }
                return CheckWithholdDeductReqParams(roiTrackInfo, res)
            }

            override fun newArray(size: Int): Array<CheckWithholdDeductReqParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
