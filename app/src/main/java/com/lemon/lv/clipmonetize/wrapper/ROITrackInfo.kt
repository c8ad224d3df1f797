/*
 * Carries a set of string identifiers plus a list of ROIBenefitTriplet entries, serializable to
 * JSON under snake_case keys and passable through an Android Parcel. writeToParcel writes the nine
 * strings in a fixed order, then the list count, then each triplet. Creator.createFromParcel reads
 * them back in that same order, so the write and read sequences must always change together.
 */
package com.lemon.lv.clipmonetize.wrapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ROITrackInfo(
    @SerialName("generate_id") val generateId: String = "",
    @SerialName("submit_id") val submitId: String = "",
    @SerialName("consumption_id") val consumptionId: String = "",
    @SerialName("tool_id") val toolId: String = "",
    @SerialName("sub_tool_id") val subToolId: String = "",
    @SerialName("tab_name") val tabName: String = "",
    @SerialName("edit_type") val editType: String = "",
    @SerialName("enter_from") val enterFrom: String = "",
    @SerialName("template_id") val templateId: String = "",
    @SerialName("roi_benefit_triplets") val roiBenefitTriplets: List<ROIBenefitTriplet> = emptyList()
) : Parcelable {

    /**
     * Builds an instance whose fields are all empty, the same as the parameter defaults.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", emptyList())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(generateId)
        dest.writeString(submitId)
        dest.writeString(consumptionId)
        dest.writeString(toolId)
        dest.writeString(subToolId)
        dest.writeString(tabName)
        dest.writeString(editType)
        dest.writeString(enterFrom)
        dest.writeString(templateId)
        // The count comes before the items so the reader knows how many triplets to read back;
        // with two triplets it writes 2, then both items.
        dest.writeInt(roiBenefitTriplets.size)
        roiBenefitTriplets.forEach { item -> item.writeToParcel(dest, flags)}
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ROITrackInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ROITrackInfo> {

        override fun createFromParcel(parcel: Parcel): ROITrackInfo {
            // The !! throws NullPointerException if a null string is read back, which the non-null
            // fields written above never produce.
            val generateId = parcel.readString()!!
            val submitId = parcel.readString()!!
            val consumptionId = parcel.readString()!!
            val toolId = parcel.readString()!!
            val subToolId = parcel.readString()!!
            val tabName = parcel.readString()!!
            val editType = parcel.readString()!!
            val enterFrom = parcel.readString()!!
            val templateId = parcel.readString()!!
            val triplets = parcel.readInt()
            // The list is presized to the stored count, then filled by that many reads.
            val items = ArrayList<ROIBenefitTriplet>(triplets).also {
                for (i in 0 until triplets) {
                    it.add(ROIBenefitTriplet.CREATOR.createFromParcel(parcel))
                }
            }
            return ROITrackInfo(generateId, submitId, consumptionId, toolId, subToolId, tabName, editType, enterFrom, templateId, items)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ROITrackInfo?> = arrayOfNulls(size)
    }
}
