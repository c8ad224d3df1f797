/*
 * Carries the text, link and campaign settings of one share, with Gson mapping each property to
 * its snake_case JSON key.
 */
package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable. The defaults (URL type long_to_short_url, campaign jimeng_share_v2,
 * category share) apply only when an argument is left out, so passing null keeps null.
 */
data class ShareInfoParams(
        /**
         * 分享主标题
         */
        @SerializedName("share_title") val shareTitle: String? = null,

        /**
         * 分享副标题
         */
        @SerializedName("share_sub_title") val shareSubTitle: String? = null,

        /**
         * 分享内容
         */
        @SerializedName("share_content") val shareContent: String? = null,

        /**
         * 分享链接
         */
        @SerializedName("share_link") val shareLink: String? = null,

        /**
         * 分享文案
         */
        @SerializedName("share_text") val shareText: String? = null,

        /**
         * 备用分享文案
         */
        @SerializedName("share_backup_text") val shareBackupText: String? = null,

        /**
         *  url链接转换类型，默认 long_to_short_url
         */
        @SerializedName("share_url_types") val shareUrlTypes: List<String>? = listOf("long_to_short_url"),

        /**
         * 活动 key
         */
        @SerializedName("campaign_key") val campaignKey: String? = "jimeng_share_v2",

        /**
         * 分享类别 默认-share
         */
        @SerializedName("category") val category: String? = "share"
)
