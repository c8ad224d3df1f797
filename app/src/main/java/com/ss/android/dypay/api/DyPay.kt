/*
 * Serves as the public entry point for starting a payment. Both pay overloads check their input
 * and build a DyPayInternal from a map and flags, then call internalPay. The companion writes
 * shared settings into DyPayCallbackCenter and DyPayAnimationUtils.
 */
package com.ss.android.dypay.api

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.ss.android.dypay.core.DyPayCallbackCenter
import com.ss.android.dypay.core.DyPayInternal
import com.ss.android.dypay.utils.DyPayAnimationUtils
import com.ss.android.dypay.utils.DyPayDownloadUtil
import com.ss.android.dypay.utils.safeInstance
import com.ss.android.dypay.utils.toMap

class DyPay(var activity: Activity?) {

    /**
     * The lock is this DyPay instance, so only calls on the same object wait for each other.
     */
    @Synchronized
    fun pay(payInfo: String?, callback: IDyPayResultCallback?, isShowLoading: Boolean = true) {
        // The string is turned into a map through safeInstance and toMap, and the map overload
        // passes true instead of false as the fifth argument.
        if (!TextUtils.isEmpty(payInfo)) {
            DyPayInternal(
                activity, safeInstance(payInfo!!).toMap(),
                callback, isShowLoading,false,
            ).internalPay()
        } else {
            // For empty input the callback gets the error map with resultCode "2".
            callback?.onResult(DyPayConstant.getErrorResult("payInfo is null or empty"))
        }
    }

    @Synchronized
    fun pay(payInfo: Map<String, String>?, callback: IDyPayResultCallback?, isShowLoading: Boolean = true) {
        if (!payInfo.isNullOrEmpty()) {
            DyPayInternal(
                activity, payInfo,
                callback, isShowLoading,true,
            ).internalPay()
        } else {
            callback?.onResult(DyPayConstant.getErrorResult("payInfo is null or empty"))
        }
    }



    companion object {
        @JvmStatic
        fun setAppId(appId: String?) = Companion.apply {
            // A null appId is stored as an empty string.
            DyPayCallbackCenter.appId = appId.orEmpty()
        }

        @JvmStatic
        fun setDyPayCallback(eventCallback: IDyPayEventCallback?) = Companion.apply {
            DyPayCallbackCenter.setIDyPayEvent(eventCallback)
        }

        @JvmStatic
        fun isDyInstalled(context: Context): Boolean {
            return DyPayDownloadUtil.checkDyStatus(context)
        }

        fun setAnimationResourceMap(animationResourceMap: Map<String, Int>) = Companion.apply {
            DyPayAnimationUtils.animationResourceMap = animationResourceMap
        }

        @JvmStatic
        fun getSdkVersion(): String {
            return "1"
        }

    }
}
