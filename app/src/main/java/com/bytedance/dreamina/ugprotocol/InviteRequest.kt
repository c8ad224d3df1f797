/*
 * Invite request mapped to JSON keys, carrying campaign and sub-campaign keys, the inviter, a
 * numeric invite source and business parameters kept as one raw string.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteRequest(
    @SerializedName("campaign_key")
    val campaignKey: String? = null,
    @SerializedName("sub_campaign_key")
    val subCampaignKey: String? = null,
    @SerializedName("inviter")
    val inviter: InviteUser? = null,
    @SerializedName("invite_source")
    val inviteSource: Int? = null,
    @SerializedName("invite_biz_params")
    val inviteBizParams: String? = null) : Serializable {

    /**
     * Returns only the class name, keeping keys and inviter details out of printed text.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
