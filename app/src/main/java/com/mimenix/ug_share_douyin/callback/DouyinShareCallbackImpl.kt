/*
 * Relays Douyin share outcomes to one registered callback as ShareResult objects tagged DOUYIN.
 * setCallback must run before the notify calls, and each later setCallback replaces the earlier
 * callback.
 */
package com.mimenix.ug_share_douyin.callback

import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus

import java.lang.ref.WeakReference

object DouyinShareCallbackImpl {
    /**
     * Held weakly, so before any callback is set, or once the callback has been garbage collected,
     * every notify call does nothing.
     */
    private var callbackRef: WeakReference<SharePlatformCallback>? = null

    fun setCallback(callback: SharePlatformCallback) {
        this.callbackRef = WeakReference(callback)
    }

    fun notifySuccess() {
        callbackRef?.get()?.shareResult(ShareResult(SharePlatform.DOUYIN, ShareResultStatus.SUCCESS, 0, ""))
    }

    fun notifyFailed(errorCode: Int, subErrorCode: Int, errorMessage: String) {
        callbackRef?.get()?.shareResult(ShareResult(SharePlatform.DOUYIN, ShareResultStatus.FAILED, errorCode, errorMessage, subErrorCode))
    }

    fun notifyCanceled() {
        callbackRef?.get()?.shareResult(ShareResult(SharePlatform.DOUYIN, ShareResultStatus.CANCELED, 1, "用户取消分享"))
    }
}
