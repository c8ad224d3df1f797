/*
 * Holds one share scene's settings as Gson-mapped nullable fields: channel entries, panel UI
 * config, link and text content, URL handling types, campaign and category keys, channel order and
 * exclusions, and retry settings for share info. It is a plain class, so equals, hashCode and
 * toString are written out by hand over all fourteen fields. Comparing panelUIConfig goes through
 * SharePanelUIConfig's own equals.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without arguments, shareUrlTypes is a single-element list, campaignKey and
 * category get preset strings, the retry fields are 0, and the rest are null.
 */
class ShareSceneConfig(
    @SerializedName("channel")
    val channelConfig: ArrayList<SharePanelChannelConfig>? = null,
    @SerializedName("ui_config")
    val panelUIConfig: SharePanelUIConfig? = null,
    @SerializedName("share_link")
    val shareLink: String? = null,
    @SerializedName("share_content")
    val shareContent: String? = null,
    @SerializedName("share_url_types")
    val shareUrlTypes: List<String>? = listOf("long_to_short_url"),
    @SerializedName("campaign_key")
    val campaignKey: String? = "jimeng_share_v2",
    @SerializedName("category")
    val category: String? = "share",
    @SerializedName("share_text")
    val shareText: String? = null,
    @SerializedName("share_backup_text")
    val shareBackupText: String? = null,
    @SerializedName("share_tag")
    val shareTag: String? = null,
    @SerializedName("channel_sort")
    val channelSort: ArrayList<String>? = null,
    @SerializedName("blacklist_channel")
    val blackListChannel: ArrayList<String>? = null,
    @SerializedName("share_info_retry_count")
    val shareInfoRetryCount: Int? = 0,
    @SerializedName("share_info_retry_interval")
    val shareInfoRetryInterval: Int? = 0,
) {
    /**
     * The identity check returns true at once; any other object that is not a ShareSceneConfig,
     * including null, returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareSceneConfig) return false
        // Lists compare element by element in order, so the same channels in a different order
        // make the configs unequal.
        return channelConfig == other.channelConfig &&
                panelUIConfig == other.panelUIConfig &&
                shareLink == other.shareLink &&
                shareContent == other.shareContent &&
                shareUrlTypes == other.shareUrlTypes &&
                campaignKey == other.campaignKey &&
                category == other.category &&
                shareText == other.shareText &&
                shareBackupText == other.shareBackupText &&
                shareTag == other.shareTag &&
                channelSort == other.channelSort &&
                blackListChannel == other.blackListChannel &&
                shareInfoRetryCount == other.shareInfoRetryCount &&
                shareInfoRetryInterval == other.shareInfoRetryInterval
    }

    /**
     * Uses the same fields as equals, each null counted as 0, combined with multiplier 31; list
     * hashes depend on element order, matching equals.
     */
    override fun hashCode(): Int {
        var result = channelConfig?.hashCode() ?: 0
        result = 31 * result + (panelUIConfig?.hashCode() ?: 0)
        result = 31 * result + (shareLink?.hashCode() ?: 0)
        result = 31 * result + (shareContent?.hashCode() ?: 0)
        result = 31 * result + (shareUrlTypes?.hashCode() ?: 0)
        result = 31 * result + (campaignKey?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (shareText?.hashCode() ?: 0)
        result = 31 * result + (shareBackupText?.hashCode() ?: 0)
        result = 31 * result + (shareTag?.hashCode() ?: 0)
        result = 31 * result + (channelSort?.hashCode() ?: 0)
        result = 31 * result + (blackListChannel?.hashCode() ?: 0)
        result = 31 * result + (shareInfoRetryCount?.hashCode() ?: 0)
        result = 31 * result + (shareInfoRetryInterval?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested lists and panelUIConfig appear through their own toString output.
     */
    override fun toString(): String {
        return "ShareSceneConfig(channelConfig=$channelConfig, panelUIConfig=$panelUIConfig, shareLink=$shareLink, shareContent=$shareContent, shareUrlTypes=$shareUrlTypes, campaignKey=$campaignKey, category=$category, shareText=$shareText, shareBackupText=$shareBackupText, shareTag=$shareTag, channelSort=$channelSort, blackListChannel=$blackListChannel, shareInfoRetryCount=$shareInfoRetryCount, shareInfoRetryInterval=$shareInfoRetryInterval)"
    }
}
