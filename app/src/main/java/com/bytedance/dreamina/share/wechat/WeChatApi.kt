/*
 * Keeps one process-wide WeChat SDK handle. getInstance lazily builds the single WeChatApi, and
 * initApi creates and registers the IWXAPI. wxApi stays null until initApi has run once, and it is
 * never cleared afterwards, so share classes and the entry activity must trigger initApi before
 * they read it.
 */
package com.bytedance.dreamina.share.wechat

import android.content.Context

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatApi private constructor() {

    var wxApi: IWXAPI? = null
        private set

    fun initApi(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, patchRedirect, false, 10112).isSupported) {
            return
        }
        // Only the first call builds and registers the handle; later calls see it set and do
        // nothing. The application context is passed to the SDK rather than the given context.
        if (wxApi == null) {
            val api = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", true)
            wxApi = api
            checkNotNull(api).registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    companion object {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        @Volatile
        private var instance: WeChatApi? = null

        const val apiCode = 8

        fun getInstance(): WeChatApi {
            val patchResult = PatchProxy.proxy(emptyArray(), this, patchRedirect, false, 10111)
            if (patchResult.isSupported) {
                return patchResult.result as WeChatApi
            } else {
                // The second null check inside the lock means two threads that both saw null still
                // create only one object. @Volatile makes the published instance visible to the
                // other thread.
                val api = instance ?: synchronized(WeChatApi::class.java) {
                    instance ?: WeChatApi().also { instance = it }
                }
                return api
            }
        }
    }
}
