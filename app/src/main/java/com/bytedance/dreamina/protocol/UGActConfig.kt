/*
 * Campaign display config: whether an entrance may show, its material, and the campaign and
 * sub-campaign keys. All four are optional and are read through Gson key names. Equality and
 * hashing span all four fields, and toString is reduced to the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UGActConfig(
    @SerializedName("can_show")
    val canShow: Boolean? = null,
    @SerializedName("entrance_material")
    val entranceMaterial: EntranceMaterial? = null,
    @SerializedName("campaign_key")
    val campaignKey: String? = null,
    @SerializedName("sub_campaign_key")
    val subCampaignKey: String? = null
) : Serializable {
    override fun toString(): String {
        var result = javaClass.name

        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (this !== other) {
            if (other !is UGActConfig) return result
            if (this.canShow != other.canShow) {
                return false
            }
            // This check relies on EntranceMaterial's own equals, so it is only as field-wise as
            // that class makes it.
            if (this.entranceMaterial != other.entranceMaterial) {
                return false
            }
            if (this.campaignKey != other.campaignKey) {
                return false
            }
            if (this.subCampaignKey != other.subCampaignKey) {
                return false
            }


        }
        return true
    }

    override fun hashCode(): Int {
        // A non-null canShow contributes Boolean's hash, 1231 for true or 1237 for false. A null
        // canShow contributes 0, so it hashes differently from false.
        var result = canShow?.hashCode() ?: 0
        result = result * 31 + (entranceMaterial?.hashCode() ?: 0)
        result = result * 31 + (campaignKey?.hashCode() ?: 0)
        result = result * 31 + (subCampaignKey?.hashCode() ?: 0)


        return result
    }

}
