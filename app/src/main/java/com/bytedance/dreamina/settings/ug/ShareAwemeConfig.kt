/*
 * Holds the share-to-Aweme settings as ten nullable fields that Gson maps from snake_case keys
 * through the SerializedName annotations. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and a parse starts from these defaults, with keys present
 * in the JSON overwriting them. The fields are private, and only the publish-success title and
 * button have getters. Equals, hashCode and toString all cover the same ten fields, so two configs
 * compare by value.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

class ShareAwemeConfig(
    shareToAwemeToastWhenPublish: ShareToAwemeToastWhenPublish? = null,
    shareToAwemeNoticePopup: ShareToAwemeNoticePopup? = null,
    shareAwemeHashtag: ArrayList<String>? = defaultHashtags,
    disableAnchorFeatsBlackList: ArrayList<String>? = defaultBlackList,
    showWatermark: Boolean? = true,
    previewPageJYEditInfoPopup: PreviewPageJYEditInfoPopup? = null,
    saveSuccessTitle: String? = "保存成功！分享抖音，让更多人看到～",
    saveSuccessButton: String? = "去分享",
    publishSuccessTitle: String? = "发布成功！分享抖音让更多人看到～",
    publishSuccessButton: String? = "去分享"
) {
    /**
     * The default lists are single shared instances. Every config built without its own hashtag
     * list or black list holds the same ArrayList object, so a change made through one config is
     * seen by all of them.
     */
    companion object {
        @JvmField
        val defaultHashtags = arrayListOf("即梦AI")
        @JvmField
        val defaultBlackList = arrayListOf("beta")
    }

    @SerializedName("share_to_aweme_toast_when_publish")
    private var shareToAwemeToastWhenPublish: ShareToAwemeToastWhenPublish? = shareToAwemeToastWhenPublish

    @SerializedName("share_to_aweme_notice_popup")
    private var shareToAwemeNoticePopup: ShareToAwemeNoticePopup? = shareToAwemeNoticePopup

    @SerializedName("share_aweme_hashtag")
    private var shareAwemeHashtag: ArrayList<String>? = shareAwemeHashtag

    @SerializedName("disable_anchor_feats_black_list")
    private var disableAnchorFeatsBlackList: ArrayList<String>? =
        disableAnchorFeatsBlackList

    /**
     * Defaults to true, but null can still come from JSON or a caller, so the flag has three
     * possible states.
     */
    @SerializedName("show_watermark")
    private var showWatermark: Boolean? = showWatermark

    @SerializedName("preview_page_jy_edit_info_popup")
    private var previewPageJYEditInfoPopup: PreviewPageJYEditInfoPopup? = previewPageJYEditInfoPopup

    @SerializedName("save_success_title")
    private var saveSuccessTitle: String? = saveSuccessTitle

    @SerializedName("save_success_button")
    private var saveSuccessButton: String? = saveSuccessButton

    @SerializedName("publish_success_title")
    private var publishSuccessTitle: String? = publishSuccessTitle

    /**
     * Returns whatever the parse or the constructor left: the built-in text unless the JSON key
     * supplied another value or an explicit null.
     */
    fun getPublishSuccessTitle(): String? = publishSuccessTitle

    @SerializedName("publish_success_button")
    private var publishSuccessButton: String? = publishSuccessButton

    fun getPublishSuccessButton(): String? = publishSuccessButton

    /**
     * Compares all ten fields with null-aware ==, so two nulls match and nested types use their
     * own equals. The class is final, so the is check keeps the relation symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareAwemeConfig) return false
        if (shareToAwemeToastWhenPublish != other.shareToAwemeToastWhenPublish) return false
        if (shareToAwemeNoticePopup != other.shareToAwemeNoticePopup) return false
        if (shareAwemeHashtag != other.shareAwemeHashtag) return false
        if (disableAnchorFeatsBlackList != other.disableAnchorFeatsBlackList) return false
        if (showWatermark != other.showWatermark) return false
        if (previewPageJYEditInfoPopup != other.previewPageJYEditInfoPopup) return false
        if (saveSuccessTitle != other.saveSuccessTitle) return false
        if (saveSuccessButton != other.saveSuccessButton) return false
        if (publishSuccessTitle != other.publishSuccessTitle) return false
        if (publishSuccessButton != other.publishSuccessButton) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 and counting a null as 0.
     * For example, if every field is null the result is 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = shareToAwemeToastWhenPublish?.hashCode() ?: 0
        result = 31 * result + (shareToAwemeNoticePopup?.hashCode() ?: 0)
        result = 31 * result + (shareAwemeHashtag?.hashCode() ?: 0)
        result = 31 * result + (disableAnchorFeatsBlackList?.hashCode() ?: 0)
        result = 31 * result + (showWatermark?.hashCode() ?: 0)
        result = 31 * result + (previewPageJYEditInfoPopup?.hashCode() ?: 0)
        result = 31 * result + (saveSuccessTitle?.hashCode() ?: 0)
        result = 31 * result + (saveSuccessButton?.hashCode() ?: 0)
        result = 31 * result + (publishSuccessTitle?.hashCode() ?: 0)
        result = 31 * result + (publishSuccessButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShareAwemeConfig(shareToAwemeToastWhenPublish=$shareToAwemeToastWhenPublish, shareToAwemeNoticePopup=$shareToAwemeNoticePopup, shareAwemeHashtag=$shareAwemeHashtag, disableAnchorFeatsBlackList=$disableAnchorFeatsBlackList, showWatermark=$showWatermark, previewPageJYEditInfoPopup=$previewPageJYEditInfoPopup, saveSuccessTitle=$saveSuccessTitle, saveSuccessButton=$saveSuccessButton, publishSuccessTitle=$publishSuccessTitle, publishSuccessButton=$publishSuccessButton)"
    }


}
