/*
 * Shares a video into an external reader app by opening a custom-scheme link built from the video
 * info in extraInfo and the cached package name. isReady checks that the app is installed, and
 * canShare checks that its version code is high enough, both through PackageUtils. doShareFile2
 * builds the link and launches it through startActivityHooked. On success it clears the cached
 * package; if launching throws, it reports a failure reason to the listener.
 */
package com.bytedance.dreamina.share.xiaoshuo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import com.bytedance.dreamina.share.AShare
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.bean.Sticker
import com.mimenix.core.utils.PackageUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.share.util.SharePkgUtils

class ShareXiaoShuo(
    private val activity: Activity,
    private val shareListener: IShareListener?
) : AShare(shareListener) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Lets StartMainActivityHook.hookIntent adjust the intent before the activity starts it.
         * Exceptions from startActivity reach the caller, and doShareFile2 catches them.
         */
        @JvmStatic
        fun startActivityHooked(activity: Activity, intent: Intent) {
            if (PatchProxy.proxy(
                    arrayOf(activity, intent),
                    null,
                    changeQuickRedirect,
                    true,
                    10113
                ).isSupported
            ) {
                return
            }
            if (PerformanceManagerHelper.logEnabled) {
                BLog.debug(
                    "StartMainActivityHook",
                    "hookActivityStartActivity: "
                )
            }
            StartMainActivityHook.hookIntent(intent)
            activity.startActivity(intent)
        }
    }

    /**
     * Uses only the first value of the install-info pair for the app package, while canShare reads
     * the second value, a PackageInfo.
     */
    override fun isReady(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 10115)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return PackageUtils.INSTANCE.getInstallInfo(activity, "com.dragon.read").first
    }

    override fun canShare(): Boolean {
        var supported = false
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 10116)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null PackageInfo, as when the app is not installed, skips the version check and leaves
        // supported false.
        val packageInfo: PackageInfo? =
            PackageUtils.INSTANCE.getInstallInfo(activity, "com.dragon.read").second as PackageInfo?
        if (PerformanceManagerHelper.logEnabled) {
            val sb = StringBuilder()
            sb.append("isSupportShare: ")
            sb.append(packageInfo?.versionCode)
            sb.append(" , ")
            sb.append(packageInfo?.versionName)
            sb.append(' ')
            BLog.debug(
                "ShareXiaoShuo",
                sb.toString()
            )
        }
        // Sharing needs at least this version of the reader app
        if (packageInfo != null && packageInfo.versionCode >= 55510) {
            supported = true
        }
        return supported
    }

    /**
     * Calls the base implementation first; topic and stickerList go only to super and do not
     * appear in the link.
     */
    override fun doShareFile2(path: String, topic: List<String>, stickerList: List<Sticker>?, extraInfo: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(path, topic, stickerList, extraInfo),
                this,
                changeQuickRedirect,
                false,
                10114
            ).isSupported
        ) {
            return
        }
        super.doShareFile2(path, topic, stickerList, extraInfo)
        // A missing cached package or video info becomes an empty string, so the link is still
        // built; for example, a null extraInfo yields an empty video_info parameter.
        val packageName = SharePkgUtils.INSTANCE.cachedPackage ?: ""
        val str = extraInfo?.getString("video_info") ?: ""
        val sb = StringBuilder("dragon1967://videoEditor?video_info=")
        sb.append(str)
        sb.append("&transparent_field=")
        sb.append(packageName)
        sb.append("&video_editor_entrance_source=3")
        val urlStr = sb.toString()
        BLog.info("ShareXiaoShuo", "onShareVideo: $str")
        BLog.info("ShareXiaoShuo", "onShareVideo2 : $urlStr")
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(urlStr)
        // Logs video_info as parsed back out of the URI, which is decoded and can therefore differ
        // from the raw string logged above.
        BLog.info(
            "ShareXiaoShuo",
            "onShareVideo3: " + intent.data?.getQueryParameter("video_info")
        )
        intent.addFlags(268435456)
        // The cached package is cleared only after a successful launch. If the launch throws, the
        // cache stays set and the listener, when present, receives the START_XIAOSHUO_FAIL value.
        try {
            startActivityHooked(activity, intent)
            SharePkgUtils.INSTANCE.clearCache()
        } catch (e: Exception) {
            shareListener?.onFailure(ShareManager.ShareFailReasonEnum.START_XIAOSHUO_FAIL.value)
            BLog.info("ShareXiaoShuo", e.toString())
        }
    }
}
