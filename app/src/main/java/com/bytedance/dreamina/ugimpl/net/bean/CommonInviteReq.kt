/*
 * Invite request body whose fields Gson writes under snake_case keys. Every field can be left out
 * when building it.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.dreamina.ugapi.bean.InviteUser
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * inviteSource is the only field with a non-null default, 1. It is typed Number, so callers may
 * pass any numeric kind. The inviter is an InviteUser object, while inviteBizParams is an opaque
 * string.
 */
data class CommonInviteReq(
    @SerializedName("campaign_key")
    val campaignKey: String? = null,
    @SerializedName("sub_campaign_key")
    val subCampaignKey: String? = null,
    @SerializedName("inviter")
    val inviteUser: InviteUser? = null,

    @SerializedName("invite_biz_params")
    val inviteBizParams: String? = null,
    @SerializedName("invite_source")
    val inviteSource: Number? = 1
) {
    companion object {
        @JvmStatic
        lateinit var changeQuickRedirect: ChangeQuickRedirect

    }
}
