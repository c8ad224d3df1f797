/*
 * Builds share requests and sends them through a TTOpenApiProxy created from the activity.
 * doShareFiles2 shares a list of image paths, and doShareFile2 shares a single video with
 * stickers. Both fill a ShareParam through the ExtensionKt functions and set the caller entry
 * activity and a share id. They then build the extras Bundle through copyShareExtras, which ends
 * by calling addEffectExtras, and call share. isReady and canShare defer to the proxy, and each
 * method skips its own work when PatchProxy reports the call supported.
 */
package com.bytedance.dreamina.share.aweme

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.bytedance.dreamina.share.AShare
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.dreamina.share.TTOpenApiFactory
import com.bytedance.dreamina.share.TTOpenApiProxy
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.mimenix.core.bean.Sticker
import com.mimenix.core.context.appContext
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.tracing.recordDeepLinkLaunch

/**
 * Keeps one TTOpenApiProxy for the instance's lifetime; the listener is only handed on to AShare.
 */
class ShareAweme(private val activity: Activity, listener: IShareListener?) : AShare(listener) {
    private val openApiProxy: TTOpenApiProxy = TTOpenApiFactory.createOpenApi(activity)

    override fun doShareFiles2(filePaths: List<String>, topic: List<String>, args: Bundle?) {
        if (PatchProxy.proxy(arrayOf(filePaths, topic, args), this, changeQuickRedirect, false, 10009).isSupported) {
            return
        }
        // Here a missing share_id gives null, while doShareFile2 defaults it to an empty string; a
        // null args Bundle gives null in both.
        val shareId = args?.getString("share_id", null)
        val proxy: TTOpenApiProxy = this.openApiProxy
        val request = Share.Request()
        val mediaContent = MediaContent()
        val imageObject = ImageObject()
        // A new ArrayList copies the paths, so later changes to filePaths do not reach the
        // request.
        imageObject.mImagePaths = ArrayList(filePaths)
        mediaContent.mMediaObject = imageObject
        request.c = mediaContent
        val shareParam = ShareParam()
        shareParam.setTitleAndTopics(args?.getString("share_title"), topic)
        request.i = shareParam
        request.callerLocalEntry = "com.bytedance.dreamina.share.bdopen.BdEntryActivity"
        request.h = shareId
        val bundle = Bundle()
        copyShareExtras(bundle, args)
        request.extras = bundle
        proxy.share(request)
    }

    override fun doShareFile2(filePath: String, topic: List<String>, stickers: List<Sticker>?, args: Bundle?) {
        if (PatchProxy.proxy(arrayOf(filePath, topic, stickers, args), this, changeQuickRedirect, false, 10011).isSupported) {
            return
        }
        // A missing key gives an empty string, but a null args Bundle still gives null.
        val shareId = args?.getString("share_id", "")
        // Falls back to false both for a missing key and for null args; the value is always
        // written to the extras as is_sync_xigua.
        val syncXiGua = args?.getBoolean("sync_xigua", false) ?: false
        val shareFrom = args?.getString("share_from")
        if (PerformanceManagerHelper.DEBUG) {
            BLog.d(TAG, "syncXiGua = $syncXiGua, topic = $topic")
        }
        val proxy: TTOpenApiProxy = this.openApiProxy
        val request = Share.Request()
        val mediaContent = MediaContent()
        val videoObject = VideoObject()
        videoObject.mVideoPaths = arrayListOf(filePath)
        mediaContent.mMediaObject = videoObject
        request.c = mediaContent
        val shareParam = ShareParam()
        shareParam.addStickers(stickers)
        shareParam.setTitleAndTopics(args?.getString("share_title"), topic)
        request.i = shareParam
        request.h = shareId
        request.callerLocalEntry = "com.bytedance.dreamina.share.bdopen.BdEntryActivity"
        // The flag is true only for the exact share_from value vicut_export_dialog_click_share;
        // any other value, or none, gives false.
        request.a = shareFrom == "vicut_export_dialog_click_share"
        val bundle = Bundle()
        bundle.putBoolean("is_sync_xigua", syncXiGua)
        copyShareExtras(bundle, args)
        request.extras = bundle
        proxy.share(request)
    }

    /**
     * Returns the patched Boolean when PatchProxy supplies one, otherwise the proxy's isSupported
     * check.
     */
    override fun isReady(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10012)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return this.openApiProxy.isSupported()
    }

    /**
     * Unlike isReady, this checks only the proxy's isAppInstalled result.
     */
    override fun canShare(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10014)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return this.openApiProxy.isAppInstalled()
    }

    /**
     * shoot_way is always written, falling back to dreamina when it is missing or blank. The four
     * other keys are copied only when non-empty. For example, args with shoot_way = "" and
     * enter_from = "home" give shoot_way = dreamina and enter_from = home, with no share_from key.
     */
    private fun copyShareExtras(bundle: Bundle, args: Bundle?) {
        if (PatchProxy.proxy(arrayOf(bundle, args), this, changeQuickRedirect, false, 10013).isSupported) {
            return
        }
        var shootWay = args?.getString("shoot_way")
        if (shootWay.isNullOrBlank()) {
            shootWay = "dreamina"
        }
        bundle.putString("shoot_way", shootWay)
        val enterFrom = args?.getString("enter_from")
        // TextUtils.isEmpty rejects only empty strings, so whitespace-only values are copied here,
        // unlike shoot_way, which is tested for blankness.
        if (enterFrom != null && !TextUtils.isEmpty(enterFrom)) {
            bundle.putString("enter_from", enterFrom)
        }
        val shareFrom = args?.getString("share_from")
        if (shareFrom != null && !TextUtils.isEmpty(shareFrom)) {
            bundle.putString("share_from", shareFrom)
        }
        val anchorTitle = args?.getString("share_anchor_title")
        if (anchorTitle != null && !TextUtils.isEmpty(anchorTitle)) {
            bundle.putString("share_anchor_title", anchorTitle)
        }
        val noAnchorAttachApps = args?.getString("share_anchor_no_anchor_attach_apps")
        if (noAnchorAttachApps != null && !TextUtils.isEmpty(noAnchorAttachApps)) {
            bundle.putString("share_anchor_no_anchor_attach_apps", noAnchorAttachApps)
        }
        val templateId = args?.getString("template_id")
        // The bundle reaches recordDeepLinkLaunch after the copied keys and before addEffectExtras
        // adds its keys.
        recordDeepLinkLaunch(bundle)
        addEffectExtras(bundle, templateId)
    }

    /**
     * contribute_app_name and version_number are written on every call that gets past PatchProxy.
     * The effect keys are added only for a non-blank templateId; for example, template_id "123"
     * adds effect_type = template and effect_id = 123.
     */
    private fun addEffectExtras(bundle: Bundle, templateId: String?) {
        if (PatchProxy.proxy(arrayOf(bundle, templateId), this, changeQuickRedirect, false, 10010).isSupported) {
            return
        }
        bundle.putString("contribute_app_name", "dreamina")
        bundle.putString("version_number", appContext().appInfo.versionName)
        if (templateId.isNullOrBlank()) {
            return
        }
        bundle.putString("effect_type", "template")
        bundle.putString("effect_id", templateId)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val TAG = "ShareAweme"
    }
}
