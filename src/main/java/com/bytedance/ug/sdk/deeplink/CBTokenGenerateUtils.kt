/*
 * Requests a clipboard token for a zlink. Either the caller's scheme or one resolved from the
 * zlink by AppLinkResolver gets the zlink and a click time appended, is posted as JSON, and the
 * response's data field becomes the token. Each path here reports its result through
 * EventUtil.reportCbTokenResult and passes it to the callback through CallbackManager. The codes
 * are 10003 for input problems, -1 for a missing response, -2 for unparsable or empty results, and
 * the server's own code otherwise. When copy is true the token is also written to the clipboard.
 */
package com.bytedance.ug.sdk.deeplink

import android.net.Uri
import android.text.TextUtils

import com.bytedance.ug.sdk.deeplink.callback.CallbackForCbToken
import com.bytedance.ug.sdk.deeplink.callback.CallbackManager
import com.bytedance.ug.sdk.deeplink.resolver.AppLinkResolver
import com.bytedance.ug.sdk.deeplink.utils.EventUtil
import com.bytedance.ug.sdk.deeplink.utils.NetworkUtils
import com.bytedance.ug.sdk.deeplink.utils.UGLogger

import org.json.JSONException
import org.json.JSONObject

object CBTokenGenerateUtils {
    fun requestCBEncode(zlink: String, scheme: String, copy: Boolean, callbackForCbToken: CallbackForCbToken?) {
        if (zlink.isEmpty()) {
            EventUtil.reportCbTokenResult(10003, "zlink is empty.", zlink, scheme)
            CallbackManager.notifyFailure(callbackForCbToken, 10003, "zlink is empty.")
            return
        }

        // without a scheme, resolve it from the zlink first
        if (TextUtils.isEmpty(scheme)) {
            // The resolved scheme arrives in dealWithSchema, where a null or empty one fails with
            // 10003; that report carries the original blank scheme, not the resolved one.
            AppLinkResolver.resolve(Uri.parse(zlink), object : CallBackForAppLink {
                override fun getHostList(): List<String?>? = arrayListOf<String?>()

                override fun dealWithSchema(returnSchema: String?): Boolean {
                    if (returnSchema != null && returnSchema.isNotEmpty()) {
                        requestCBEncodeWithScheme(zlink, returnSchema, copy, callbackForCbToken)
                    } else {
                        EventUtil.reportCbTokenResult(10003, "Can not get scheme from zlink.", zlink, scheme)
                        CallbackManager.notifyFailure(callbackForCbToken, 10003, "Can not get scheme from zlink.")
                    }
                    return false
                }

                override fun dealWithSchemaIsEmpty() {
                    EventUtil.reportCbTokenResult(10003, "Can not get scheme from zlink.", zlink, scheme)
                    CallbackManager.notifyFailure(callbackForCbToken, 10003, "Can not get scheme from zlink.")
                }
            }, UGLogger.LogContext())
        } else {
            requestCBEncodeWithScheme(zlink, scheme, copy, callbackForCbToken)
        }
    }

    fun requestCBEncodeWithScheme(sourcePage: String?, schema: String?, copy: Boolean, callbackForCbToken: CallbackForCbToken?) {
        var urlWithFrom: String
        try {
            urlWithFrom = Uri.parse(schema).buildUpon()
                    .appendQueryParameter("zlink", sourcePage)
                    .appendQueryParameter("zlink_click_time", ((System.currentTimeMillis() / 1000).toString()))
                    .build().toString()
        } catch (e: Exception) {
            // Uri.parse throws on a null schema, so that case ends here with 10003, using the
            // exception message or a fallback that names the schema.
            EventUtil.reportCbTokenResult(10003, e.message?: "$schema is not a valid url.", sourcePage, schema)
            CallbackManager.notifyFailure(callbackForCbToken, 10003, e.message?: "$schema is not a valid url.")
            return
        }

        val param: JSONObject = JSONObject().apply {
            put("scheme", urlWithFrom)
        }
        val errorOut = JSONObject()

        val resp: String? = NetworkUtils.getInstance().post("https://zlink.toutiao.com/api/cb_e", mapOf(), param.toString().toByteArray(), 0L, errorOut)

        // A null response fails with -1. The message is errorOut's code entry when NetworkUtils
        // filled one, otherwise the fixed text.
        if (resp == null) {
            val errMsg = errorOut.optString("code", "response is null.")
            EventUtil.reportCbTokenResult(-1, errMsg, sourcePage, schema)
            CallbackManager.notifyFailure(callbackForCbToken, -1, errMsg)
        } else {
            handleResponse(sourcePage, schema, resp, copy, callbackForCbToken)
        }
    }

    private fun handleResponse(sourcePage: String?, schema: String?, resp: String, copy: Boolean, callbackForCbToken: CallbackForCbToken?) {
        var json: JSONObject

        try {
            json = JSONObject(resp)
        } catch (e: JSONException) {
            EventUtil.reportCbTokenResult(-2, e.message?: "", sourcePage, schema)
            CallbackManager.notifyFailure(callbackForCbToken, -2, e.message?: "")
            return
        }

        // A missing code defaults to -1, so such a body fails with -1 and the body's message,
        // which is empty if absent.
        var code = json.optInt("code", -1)
        var message = json.optString("message")

        if (code == 0) {
            // Success needs both code 0 and a non-empty data string; code 0 with empty or missing
            // data fails with -2.
            var token: String = json.optString("data", "");

            if (!TextUtils.isEmpty(token)) {

                if (copy) {
                    // copy token to clip board
                    val context = GlobalContext.getApplication()
                    // The token is used as both label and text. Without an application context the
                    // copy is skipped, but success is still reported.
                    if (context != null) {
                        ZlinkApi.getClipboardHandler()?.copyTextToClipboard(context, token, token)
                    }
                }
                EventUtil.reportCbTokenResult(0, "success", sourcePage, schema)
                CallbackManager.notifySuccess(callbackForCbToken, token)

            } else {
                EventUtil.reportCbTokenResult(-2, "token is empty.", sourcePage, schema)
                CallbackManager.notifyFailure(callbackForCbToken, -2, "token is empty.")
            }
        } else {
            // Any non-zero server code is passed on unchanged, together with the server's message.
            EventUtil.reportCbTokenResult(code, message, sourcePage, schema)
            CallbackManager.notifyFailure(callbackForCbToken, code, message)
        }
    }

}
