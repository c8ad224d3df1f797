/*
 * Shares to Xiaohongshu through UGShareAPI. If the platform is unsupported, it shows a toast and
 * reports CANCELED. Otherwise it shares right away when topics were given, or fetches topics first
 * and shares with their names. Anything thrown while this function runs is reported as FAILED.
 */
package com.mimenix.ug_share_xiaohongshu.api

import android.content.Context
import android.widget.Toast
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus

/**
 * 描述   : 分享相关api
 */

/**
 * 分享小红书
 */
fun UGShareAPI.shareToXHS(context: Context, params: XHSShareParams, result: SharePlatformCallback) {
    try {
        if (!isSupportShare(context, SharePlatform.XIAOHONGSHU)) {
            // The configured toast handler is used when present; the Android Toast is the fallback
            // if the config, its init data or the handler is null.
            UGSdkManager.config?.ugConfigInitData?.toastHandler?.showToast(context, "未安装小红书", 3000)
                ?: Toast.makeText(context, "未安装小红书", Toast.LENGTH_SHORT).show()
            result.shareResult(
                ShareResult(
                    SharePlatform.XIAOHONGSHU,
                    ShareResultStatus.CANCELED,
                    0,
                    "not support"
                )
            )
            // Returning here means this path reports its result once and never reaches share.
            return
        }
        if (params.topics.isNotEmpty()) {
            share(context, SharePlatform.XIAOHONGSHU, params, result)
        } else {
            // The fetched topic names go into a copy of params, so the caller's object keeps its
            // empty topic list.
            getShareTopics(SharePlatform.XIAOHONGSHU, params) { topics ->
                share(
                    context, SharePlatform.XIAOHONGSHU,
                    params.copy(topics = topics.map { it.name }), result
                )
            }
        }
    } catch (t: Throwable) {
        // The exception's message is the error text, or "unknown error" when it has none.
        result.shareResult(
            ShareResult(
                SharePlatform.XIAOHONGSHU,
                ShareResultStatus.FAILED,
                0,
                t.message ?: "unknown error"
            )
        )
    }
}
