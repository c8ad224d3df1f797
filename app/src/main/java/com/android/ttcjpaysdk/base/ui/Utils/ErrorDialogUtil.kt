/*
 * Helpers for error dialogs that open web pages through the registered H5 service. The customer
 * service path asks the gateway for a chat link and opens it only after a successful reply. The
 * other helpers either add fixed query parameters or pass a URL straight to the H5 service.
 */
package com.android.ttcjpaysdk.base.ui.Utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast

import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.network.CJPayNetworkManager
import com.android.ttcjpaysdk.base.network.ICJPayCallback
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils

import org.json.JSONObject

object ErrorDialogUtil {
    @JvmStatic
    fun isNotCode13(code: Int): Boolean {
        return code != 13
    }

    @JvmStatic
    fun openCustomerService(context: Context, cjPayHostInfo: CJPayHostInfo?) {
        // The request goes to the gateway on the host from CJPayParamsUtils, with an empty JSON
        // object as business content.
        val path = "${CJPayParamsUtils.getHost()}/gateway-u/"
        CJPayNetworkManager.post(path,
            CJPayParamsUtils.buildRequestParams("tp.customer.get_link_chat_url", JSONObject().toString(),cjPayHostInfo?.appId,cjPayHostInfo?.merchantId),
            CJPayParamsUtils.buildRequestHeaders(path, "tp.customer.get_link_chat_url", hashMapOf()),
            object : ICJPayCallback {
                override fun onFailure(jsonObj: JSONObject?) {
                    // The toast shows only while the Activity is still alive. A context that is
                    // not an Activity gets no feedback.
                    if(context is Activity && !context.isFinishing) {
                        Toast.makeText(context, context.getString(R.string.cj_pay_request_error_try_again), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(jsonObj: JSONObject?) {
                    val response = jsonObj?.optJSONObject("response")
                    val sign = jsonObj?.optString("sign")
                    val code = response?.optString("code") ?: ""
                    val msg = response?.optString("msg")
                    val linkChatUrl = response?.optString("link_chat_url")

                    // Any code other than "UM0000", or an empty link, ends without any visible
                    // result.
                    if ("UM0000" == code) {
                        //成功
                        if (linkChatUrl.isNullOrEmpty()) {
                            return
                        }
                        if(context is Activity && !context.isFinishing) {
                            openH5(context, linkChatUrl, cjPayHostInfo)
                        }
                    }
                }

            })
    }

    /**
     * Appends service=120 and source=sdk to the existing query, so "page?a=1" becomes
     * "page?a=1&service=120&source=sdk".
     */
    @JvmStatic
    fun openUrlWithParams(context: Context, jumpUrl: String, cjPayHostInfo: CJPayHostInfo?) {
        var builder = Uri.parse(jumpUrl).buildUpon()
        builder.appendQueryParameter("service", "120")
        builder.appendQueryParameter("source", "sdk")
        openH5(context, builder.toString(), cjPayHostInfo)
    }

    /**
     * Nothing happens when getIService yields no ICJPayH5Service. The host info is turned into the
     * service's parameter form before the page starts.
     */
    @JvmStatic
    fun openH5(context: Context?, url:String?, cjPayHostInfo: CJPayHostInfo?) {
        CJPayServiceManager.getInstance().getIService(ICJPayH5Service::class.java)?.startH5(
                H5ParamBuilder().setContext(context).setUrl(url).setHostInfo(CJPayHostInfo.toHostInfoParam(cjPayHostInfo))
        )
    }

}
