/*
 * Shares one local video through a TTOpenApiProxy created from the activity and sends it with the
 * HOTSOON_ONLY invoke strategy. Stickers, title and topics go into a ShareParam as in ShareAweme.
 * The extras Bundle, however, only goes through recordDeepLinkLaunch and gets none of the
 * shoot_way, source or effect keys that ShareAweme copies. isReady and canShare defer to the
 * proxy's support and install checks, and each method skips its own work when PatchProxy reports
 * the call supported.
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
import com.bytedance.sdk.open.aweme.CommonConstants
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.mimenix.core.bean.Sticker
import com.mimenix.tracing.recordDeepLinkLaunch

class ShareAwemeHotSoon(private val activity: Activity, listener: IShareListener?) : AShare(listener) {
    private val openApiProxy: TTOpenApiProxy = TTOpenApiFactory.createOpenApi(activity)

    override fun doShareFile2(filePath: String, topic: List<String>, stickers: List<Sticker>?, args: Bundle?) {
        if (PatchProxy.proxy(arrayOf(filePath, topic, stickers, args), this, changeQuickRedirect, false, 10015).isSupported) {
            return
        }
        // A missing key gives an empty share id and null args gives null; share_title is the only
        // other value read from args.
        val shareId = args?.getString("share_id", "")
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
        // The bundle starts empty, so recordDeepLinkLaunch is the only thing that can put entries
        // into these extras.
        recordDeepLinkLaunch(bundle)
        request.extras = bundle
        request.h = shareId
        request.callerLocalEntry = "com.bytedance.dreamina.share.bdopen.BdEntryActivity"
        // ShareAweme and ShareAwemeLite call share with the request alone, while this call also
        // passes HOTSOON_ONLY.
        proxy.share(request, CommonConstants.InvokeStrategy.HOTSOON_ONLY)
    }

    override fun isReady(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10016)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return this.openApiProxy.isSupported()
    }

    override fun canShare(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10017)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return this.openApiProxy.isAppInstalled()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
