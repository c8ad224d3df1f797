/*
 * Implements AShare for one target app. isReady checks whether a fixed package is installed.
 * shareFile turns the file path into a VIEW intent carrying a custom-scheme URI and starts it
 * through startToutiaoActivity, which passes the intent to StartMainActivityHook before launching
 * it. A launch that throws is reported to the listener as START_TOUTIAO_FAIL instead of being
 * rethrown. canShare always returns true, so isReady is the only gate the caller can use.
 */
package com.bytedance.dreamina.share.toutiao

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bytedance.dreamina.share.AShare
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.bean.Sticker
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.share.util.SharePkgUtils

public class ShareTouTiao(private val activity: Activity, private val listener: IShareListener?) :
    AShare(listener) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun startToutiaoActivity(activity: Activity, intent: Intent) {
            // Static call, so PatchProxy receives null in place of an instance.
            if (PatchProxy.proxy(arrayOf(activity, intent), null, changeQuickRedirect, true, 10050).isSupported) {
                return
            }
            if (PerformanceManagerHelper.logEnabled) {
                BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            // The hook sees the intent before startActivity, so any change it makes reaches the
            // launch.
            StartMainActivityHook.hookIntent(intent)
            activity.startActivity(intent)
        }
    }
    override fun shareFile(
        filePath: String,
        topic: List<String>,
        stickers: List<Sticker>?,
        bundle: Bundle?,
    ) {
        if (PatchProxy.proxy(arrayOf(filePath, topic, stickers, bundle), this, changeQuickRedirect, false, 10051).isSupported) {
            return
        }
        // The base class handles the call first, before the intent is built.
        super.shareFile(filePath, topic, stickers, bundle)

        // Uri.encode keeps "/" as is and escapes everything else: for example "/sdcard/a b.mp4"
        // becomes "/sdcard/a%20b.mp4". The timestamp makes each built URI differ.
        val uri =
            "snssdk143://xg_publish_pages?app_identity=videocut&media_paths=${Uri.encode(filePath, "/")}&landed_page=publish&timestamp=${System.currentTimeMillis()}&transmit_content="

        val mModel: Intent = Intent().apply {
            action = "android.intent.action.VIEW"
            data = Uri.parse(uri)
            // Starts the target in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // startActivity throws when nothing can handle the URI. Only Exception is caught: the
        // listener gets the failure and nothing is rethrown.
        try {
            startToutiaoActivity(activity, mModel)
        } catch (e: Exception) {
            listener?.onFailure(ShareManager.ShareFailReasonEnum.START_TOUTIAO_FAIL.value)
            BLog.error("ShareTouTiao",e.toString())
        }
    }

    override fun isReady(): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 10049)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        // The proxy result is used first, and the package check runs only when PatchProxy does not
        // handle the call.
        return SharePkgUtils.isPackageInstalled(activity, "com.ss.android.article.news")
    }

    override fun canShare(): Boolean {
        return true
    }
}
