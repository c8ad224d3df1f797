/*
 * Sends payment-cashier tracking events: each public method builds one or more JSONObjects from
 * its arguments and passes them, with an event name, to CJPayCallBackCenter.a().a. Most methods
 * catch JSON errors in empty catch blocks placed before the upload call, so the event is still
 * sent with whatever was built. The risk-warning methods read track_info from a JSON string and
 * turn its pay_type into a pre_method label through mapPayMethod. reportCashierBySdk also passes
 * the app id, merchant id and service to the callback center, and for service 10 returns the
 * params with those ids removed.
 */
package com.android.ttcjpaysdk.util

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils
import org.json.JSONObject

object CJPayEventUploadUtils {
    fun reportCashierImpFailed(errorCode: String, errorMessage: String) {
        var params = JSONObject()
        try {
            params = CJPayParamsUtils.a("", "")
            params.put("error_code", errorCode)
            params.put("error_msg", errorMessage)
        } catch (exception: Exception) {
        }
        CJPayCallBackCenter.a().a("wallet_rd_cashier_imp_failed", params)
    }

    fun reportIllegalExecuteParams() {
        val params = JSONObject()
        try {

            params.put("params_for_special", "tppp")
        } catch (e: Exception) {
        }
        CJPayCallBackCenter.a().a("wallet_rd_illegal_execute_params", params)
    }


    fun reportRiskWarnPopImp(trackInfo: String?, merchantId: String, appId: String) {
        var eventParams = JSONObject()
        var trackInfoJson = JSONObject()
        try {
            eventParams = CJPayParamsUtils.a(merchantId, appId)
            try {
                // A null or malformed trackInfo throws here, leaving trackInfoJson empty; a
                // missing track_info key gives an empty object, whose pay_type "" maps to "".
                trackInfoJson = JSONObject(trackInfo).optJSONObject("track_info") ?: JSONObject()
                val payType = trackInfoJson.optString("pay_type")
                val primaryPayType = trackInfoJson.optString("primary_pay_type")
                val preMethod = mapPayMethod(payType, primaryPayType)
                eventParams.put("pre_method", preMethod)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }

        CJPayCallBackCenter.a().a("wallet_cashier_riskwarn_pop_imp", eventParams, trackInfoJson)
    }

    fun reportRiskWarnPopClick(trackInfo: String?, merchantId: String, appId: String, buttonDesc: String) {
        var eventParams = JSONObject()
        var trackInfoJson = JSONObject()
        try {
            eventParams = CJPayParamsUtils.a(merchantId, appId)
            try {

                // This is put before parsing, so button_name is still sent when trackInfo is bad.
                eventParams.put("button_name", buttonDesc)
                val realTrackInfo = JSONObject(trackInfo)
                trackInfoJson = realTrackInfo.optJSONObject("track_info") ?: JSONObject()
                val payType = trackInfoJson.optString("pay_type")
                val primaryPayType = trackInfoJson.optString("primary_pay_type")
                val preMethod = mapPayMethod(payType, primaryPayType)
                eventParams.put("pre_method", preMethod)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }

        CJPayCallBackCenter.a().a("wallet_cashier_riskwarn_pop_click", eventParams, trackInfoJson)
    }


    fun reportIllegalDeepLink(merchantId: String?, appId: String?, url: String?) {
        try {
            // Unlike the other methods, the upload is inside the try, so any exception here drops
            // the event entirely.
            val eventParams = CJPayParamsUtils.a(merchantId, appId)
            eventParams.put("url", url)
            CJPayCallBackCenter.a().a("wallet_rd_h5_illegal_from_deep_link", eventParams)
        } catch (exception: Exception) {
        }
    }

    /**
     * 错误码之上报：错误码&错误信息
     */
    fun reportEventWithError(eventName: String, errorCode: String, errorMessage: String) {
        val params = JSONObject()
        try {
            params.put("params_for_special", "tppp")
            params.put("error_code", errorCode)
            params.put("error_msg", errorMessage)
        } catch (e: Exception) {
        }

        CJPayCallBackCenter.a().a(eventName, params)
    }

    fun reportEvent(eventName: String, merchantId: String?, appId: String?) {
        // There is no try here, so an exception from this call reaches the caller.
        val params = CJPayParamsUtils.a(merchantId, appId)

        CJPayCallBackCenter.a().a(eventName, params)
    }

    fun reportEventWithExt(event: String, params: String?, ext: String?) {
        var trackInfoJson = JSONObject()
        var paramsObject = JSONObject()
        var jsonObject = JSONObject()
        try {
            jsonObject = CJPayParamsUtils.a("", "")
            try {
                // Null or empty strings are skipped, which leaves the matching objects empty.
                if (!params.isNullOrEmpty()) {
                    paramsObject = JSONObject(params)
                }
                if (!ext.isNullOrEmpty()) {
                    // getJSONObject throws when track_info is absent, unlike optJSONObject
                    // elsewhere; paramsObject keeps its already parsed value.
                    trackInfoJson = JSONObject(ext).getJSONObject("track_info")
                }
            } catch (e: Exception) {

            }
        } catch (e: Exception) {
        }

        CJPayCallBackCenter.a().a(event, *arrayOf(jsonObject, trackInfoJson, paramsObject))
    }

    //sdk收银台上报
    fun reportCashierBySdk(params: String?, behavior_info: String?, service: Int): String? {

        var resultParams = params
        var trackInfo = JSONObject()
        var jsonObject = JSONObject()
        var eventParamsJSONObject = JSONObject()
        try {
            // With null or empty params, trackInfo stays empty and both ids below become ""
            // through optString.
            if (params != null && params.isNotEmpty()) {
                jsonObject = JSONObject(params)
                trackInfo = jsonObject.optJSONObject("track_info") ?: JSONObject()
            }
            val appId = trackInfo.optString("app_id")
            val merchantId = trackInfo.optString("merchant_id")
            CJPayCallBackCenter.a().a(appId)
            CJPayCallBackCenter.a().b(merchantId)
            CJPayCallBackCenter.a().c(service.toString())
            // For service 10, {"track_info":{"app_id":"x","merchant_id":"y","k":1}} returns
            // {"track_info":{"k":1}}; if track_info was absent, an empty track_info is added to
            // the result.
            if (service == 10) {
                trackInfo.remove("app_id")
                trackInfo.remove("merchant_id")
                jsonObject.remove("track_info")
                jsonObject.put("track_info", trackInfo)
                resultParams = jsonObject.toString()
            }
            eventParamsJSONObject = CJPayParamsUtils.a(merchantId, appId)
            //service
            try {
                eventParamsJSONObject.put("service", service)

                // A null behavior_info is sent as "".
                eventParamsJSONObject.put("pay_params", behavior_info ?: "")

            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }

        // For service 10, trackInfo no longer holds app_id or merchant_id at this point.
        CJPayCallBackCenter.a().a("wallet_cashier_by_sdk", eventParamsJSONObject, trackInfo)
        return resultParams
    }

    /**
     * Any payType not listed, including "", returns "". For "13", only primaryPayType "13_4" gives
     * Pre_Pay_Balance_Bankcard; any other value gives Pre_Pay_Balance_Newcard.
     */
    private fun mapPayMethod(payType: String, primaryPayType: String): String {
        var preMethod = ""
        when (payType) {
            "1" -> {
                preMethod = "wx"
            }
            "2" -> {
                preMethod = "alipay"
            }
            "4" -> {
                preMethod = "Pre_Pay_BankCard"
            }
            "5" -> {
                preMethod = "Pre_Pay_Balance"
            }
            "8" -> {
                preMethod = "Pre_Pay_Credit"
            }
            "12" -> {
                preMethod = "Pre_Pay_PayAfterUse"
            }
            "13" -> {
                preMethod = if (primaryPayType == "13_4") {
                    "Pre_Pay_Balance_Bankcard"
                } else {
                    "Pre_Pay_Balance_Newcard"
                }
            }
            "14" -> preMethod = "Pre_Pay_SuperPay"
        }
        return preMethod
    }


}
