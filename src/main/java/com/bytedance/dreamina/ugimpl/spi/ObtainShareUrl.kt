/*
 * Builds a share link for a scene and returns null if any step fails. The scene's panel config
 * gives a base link and a text template, and each extra entry is added to the link's query. The
 * full link goes out in a share resource request, and the returned data fills the template. The
 * URL parsed from the filled text is returned; when shouldCopy is set, shareLinkPostProcess first
 * runs on it on the main dispatcher.
 */
package com.bytedance.dreamina.ugimpl.spi

import android.content.Context
import android.net.Uri
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.dreamina.ugimpl.net.bean.ShareResourceReq
import com.bytedance.dreamina.ugimpl.utils.ShareUtil
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.mimenix.core.ext.parseShareUrl
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *  Description: 获取分享链接，按需 copy 到剪切板并返回
 */
internal suspend fun InviteFissionImpl.obtainShareLink(
    scene: String,
    extra: JSONObject? = null,
    shouldCopy: Boolean = false,
    context: Context
): String? {
    BLog.c("InviteFissionImpl", "obtainShareUrl, scene = $scene")
    // Logged-out users get null before any settings are read or any network call is made.
    if (!isLogin()) {
        return null
    }
    // This is null when the config map is missing or has no entry for this scene.
    val shareConfig =
        SettingsObtainer.obtain(UGShareConfig::class.java).getSharePanelConfigs()?.get(scene)
    if (shareConfig == null) {
        BLog.e("InviteFissionImpl", "obtainShareUrl failed! setting config is empty")
        return null
    }
    if (shareConfig.shareLink.isNullOrEmpty()) {
        BLog.e("InviteFissionImpl", "obtainShareUrl failed! setting config is empty")
        return null
    }
    if (shareConfig.shareText.isNullOrEmpty()) {
        BLog.e("InviteFissionImpl", "obtainShareUrl failed! setting config is empty")
        return null
    }

    val shareUrl = Uri.parse(shareConfig.shareLink).buildUpon()
    // Each extra key becomes a query parameter whose value is read as a string; for example, extra
    // {uid: 7} adds uid=7 to the link.
    extra?.keys()?.apply {
        while (this.hasNext()) {
            val key = this.next()
            val value = extra.getString(key)
            shareUrl.appendQueryParameter(key, value)
        }
    }
    val fullShareUrl = shareUrl.build().toString()

    // every requested url type maps to the same full share url
    val shareResReq = ShareResourceReq(
        shareConfig.campaignKey,
        shareConfig.category,
        shareConfig.shareUrlTypes?.associateWith { fullShareUrl }
    )
    // a failed request yields null
    val shareResp = DreaminaRequester.request(UGTaskApiService::getShareResource, shareResReq).getOrNull()
    // A null response from a failed request also falls into the else branch and logs null error
    // fields.
    if (shareResp?.success() == true) {
        val resourceData = shareResp.data?.resourceData
        if (resourceData == null) {
            BLog.e("InviteFissionImpl", "obtainShareUrl failed! resp resource data is empty")
            return null
        }
        val shareContent = ShareUtil.instance.fillTemplate(shareConfig.shareText ?: "", resourceData.toMutableMap())
        // If either fillTemplate or parseShareUrl yields null, the function returns null.
        val shareToUrl = shareContent?.parseShareUrl()
        if (shareToUrl != null && shouldCopy) {
            // The function suspends until post-processing on the main dispatcher finishes, so the
            // URL is returned only after that.
            withContext(Dispatchers.Main) {
                shareLinkPostProcess(shareUrl = shareToUrl, context)
            }
        }
        return shareToUrl
    } else {
        BLog.e(
            "InviteFissionImpl",
            "obtainShareUrl failed! errNo = ${shareResp?.errNo}, errTips = ${shareResp?.errTips}"
        )
    }
    return null
}
