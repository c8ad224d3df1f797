/*
 * Shares one local video through a TTOpenApiProxy made by TTOpenApiFactory.createOpenApiWithConfig
 * rather than createOpenApi. Besides stickers, title and topics, it reads two activity-info
 * strings from args. Each non-empty one goes into the extras Bundle under its own red-pack key
 * before recordDeepLinkLaunch receives the bundle. Each added value is logged only when
 * PerformanceManagerHelper.DEBUG is set. isReady and canShare defer to the proxy's support and
 * install checks, and each method does its own work only when PatchProxy does not report the call
 * supported.
 */
package com.bytedance.dreamina.share.aweme

import android.app.Activity
import android.os.Bundle
import com.bytedance.dreamina.share.AShare
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.dreamina.share.TTOpenApiFactory
import com.bytedance.dreamina.share.TTOpenApiProxy
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.mimenix.core.bean.Sticker
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.tracing.recordDeepLinkLaunch

class ShareAwemeLite(private val activity: Activity, listener: IShareListener?) : AShare(listener) {
    private val openApiProxy: TTOpenApiProxy = TTOpenApiFactory.createOpenApiWithConfig(activity)

    override fun doShareFile2(filePath: String, topic: List<String>, stickers: List<Sticker>?, args: Bundle?) {
        if (PatchProxy.proxy(arrayOf(filePath, topic, stickers, args), this, changeQuickRedirect, false, 10018).isSupported) {
            return
        }
        // A missing key gives an empty share id, while null args gives null for this and both
        // activity-info strings.
        val shareId = args?.getString("share_id", "")
        val polarisActivityInfo = args?.getString("polaris_activity_info")
        val commonPolarisActivityInfo = args?.getString("common_polaris_activity_info")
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
        val bundle = Bundle()
        // polaris_activity_info maps to lite_jianying_red_pack and common_polaris_activity_info
        // maps to jianying_red_pack; an empty or absent value adds nothing. For example, only
        // common_polaris_activity_info = "x" yields a bundle with just jianying_red_pack = x.
        // Since only length is tested, whitespace-only values are still copied.
        if (polarisActivityInfo != null && polarisActivityInfo.length > 0) {
            bundle.putString("lite_jianying_red_pack", polarisActivityInfo)
            if (PerformanceManagerHelper.DEBUG) {
                BLog.d(TAG, "add lite_jianying_red_pack $polarisActivityInfo")
            }
        }
        if (commonPolarisActivityInfo != null && commonPolarisActivityInfo.length > 0) {
            bundle.putString("jianying_red_pack", commonPolarisActivityInfo)
            if (PerformanceManagerHelper.DEBUG) {
                BLog.d(TAG, "add jianying_red_pack $commonPolarisActivityInfo")
            }
        }
        // Called after both red-pack keys are added, so it receives a bundle that already holds
        // them.
        recordDeepLinkLaunch(bundle)
        request.extras = bundle
        request.h = shareId
        request.callerLocalEntry = "com.bytedance.dreamina.share.bdopen.BdEntryActivity"
        // Calls share without an invoke strategy argument, unlike ShareAwemeHotSoon.
        proxy.share(request)
    }

    override fun isReady(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10019)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns the proxy's isSupported check unless PatchProxy supplies a patched Boolean
        // first.
        return this.openApiProxy.isSupported()
    }

    override fun canShare(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10020)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return this.openApiProxy.isAppInstalled()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val TAG = "ShareAwemeLite"
    }
}
