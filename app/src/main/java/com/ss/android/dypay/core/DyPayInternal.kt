/*
 * Builds the launch parameters for a payment and hands them to DyPayEntranceActivity. The
 * constructor registers the result callback with DyPayCallbackCenter. internalPay copies
 * pay_source into DyPayEntranceActivity.payType, then builds a copy of payInfo, rewrites it in
 * outer mode and adds caller details. The result is serialized to a JSON string and passed to
 * startEntranceActivity, and payInfo itself is left unmodified.
 */
package com.ss.android.dypay.core

import android.app.Activity
import android.content.pm.PackageManager
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.ss.android.dypay.api.IDyPayResultCallback
import com.ss.android.dypay.utils.safeInstance
import java.net.URLEncoder

class DyPayInternal(
    private val activity: Activity?,
    private val payInfo: Map<String, String>?,
    callback: IDyPayResultCallback?,
    private val isShowLoading: Boolean,
    private val isOuterBDPay: Boolean = false
) {

    init {
        DyPayCallbackCenter.setIDyPayResult(callback)
    }

    private fun getPkgName(): String {
        return activity?.packageName ?: ""
    }

    private fun setPayType() {
        val payType = payInfo?.get("pay_source") ?: ""
        DyPayEntranceActivity.payType = payType
    }

    private fun getAppName(): String {
        var appName = ""
        try {
            activity?.let { safeActivity ->
                val pm = safeActivity.packageManager ?: return@let
                // Reads the label of the host app's own package. A null activity, a null package
                // manager or any lookup failure leaves appName empty.
                appName = pm.getApplicationLabel(pm.getApplicationInfo(getPkgName(), PackageManager.GET_META_DATA)).toString()
            }
        } catch (e: Exception) {
        }
        return appName
    }

    private fun getToken(): String {
        return payInfo?.let { safePayInfo ->
            val tokenParams = safePayInfo.toMutableMap()
            val sign = safePayInfo["sign"]
            val encodeSign = URLEncoder.encode(sign, "UTF-8")
            tokenParams["sign"] = encodeSign
            safeInstance(tokenParams).toString()
        } ?: ""
    }

    fun internalPay() {
        // This runs before getCommonParams, so payType gets the caller's pay_source rather than
        // the "outer_bdpay" value written in outer mode.
        setPayType()
        val getCommonParams = getCommonParams()
        DyPayEntranceActivity.startEntranceActivity(activity, safeInstance(getCommonParams).toString(), isShowLoading)
    }

    private fun getCommonParams(): Map<String, String> {
        return payInfo?.let { safePayInfo ->
            val payParams = safePayInfo.toMutableMap()
            if (isOuterBDPay) {
                try {
                    val partnerId: String? = payParams["partnerid"]
                    payParams["mchid"] = partnerId ?: ""
                    payParams["token"] = getToken()
                    payParams["pay_source"] = "outer_bdpay"
                    payParams["dypay_version"] = "5"
                } catch (e: Exception) {
                }
            }
            // These three keys are written last and overwrite any caller entries with the same
            // names. A null payInfo yields an empty map, so none of them are added.
            payParams["pkgName"] = getPkgName()
            payParams["appName"] = getAppName()
            payParams["appId"] = DyPayCallbackCenter.appId ?: ""
            payParams
        } ?: mutableMapOf()
    }
}
