/*
 * Turns calls queued by the page's JS bridge into native actions and sends results back into the
 * page. parseMsgQueue decodes a Base64 JSON array of calls and posts each one as a JsMsg to a
 * main-thread handler. processJsMsg then acts on its func and replies through sendCallback,
 * dispatchToJs and evaluateJs. The ICallback from setCallback is shared state read at processing
 * time, so it must be set before messages arrive for its hooks to fire.
 */
package com.lm.components.h5pay.jsb

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.webkit.WebView
import com.bytedance.common.utility.StringUtils
import com.ss.android.article.base.feature.app.jsbridge.alipay.base.PayCallback
import com.ss.android.article.base.feature.app.jsbridge.alipay.base.PayManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsDispatch(private val webView: WebView, private val context: Context) {
    private val tag = "JsDispatch"
    /**
     * Message code shared by parseMsgQueue and uiHandler; messages with any other code are
     * ignored.
     */
    val msgWhat = 1
    private val msgHelper = JsMsgProcessHelper(this.context)
    private fun dispatchToJs(json: JSONObject?) {
        if (json == null) return
        // The JSON's text form is pasted in as an object literal argument to the page's bridge
        // handler.
        val func = "javascript:ToutiaoJSBridge._handleMessageFromToutiao($json)"
        evaluateJs(func)
    }

    /**
     * Tries evaluateJavascript for javascript: strings; if that throws or the prefix is missing,
     * the same string goes to loadUrl, and errors there are dropped.
     */
    fun evaluateJs(func: String?) {
        // 是否进行了js注入
        var havedo = false
        if (func != null && func.startsWith("javascript:")) {
            try {
                webView.evaluateJavascript(func, null)
                havedo = true
            } catch (ignore: Throwable) {
            }
        }
        if (!havedo) {
            try {
                webView.loadUrl(func)
            } catch (ignore: Throwable) {
            }
        }

    }

    fun processJsMsg(msg: JsMsg) {
        JsLog.d(tag, "processJsMsg :$msg")
        if ("call" != msg.type) {
            return
        }
        val res = JSONObject()
        // Only isAppInstalled and a signed sendNotification reply here; sign_pay replies later
        // from its pay callback, and close never replies.
        var needCallback = false
        val rawMsg: JSONObject? = msg.params
        if ("isAppInstalled" == msg.func) {
            needCallback = msgHelper.checkAppInstalled(rawMsg, res)
        } else if ("sign_pay" == msg.func) {
            startSignPay(rawMsg, msg.callbackId, callback)
        } else if ("sendNotification" == msg.func) {
            needCallback = msgHelper.handleSignResult(callback, rawMsg)
        } else if ("close" == msg.func) {
            callback?.onClose()
        }
        // Messages without a callback id get no reply, even when a result was built.
        if (StringUtils.isEmpty(msg.callbackId)) {
            return
        }
        if (needCallback)
            sendCallback(msg.callbackId, res)
    }

    private var callback: ICallback? = null
    fun setCallback(callback: ICallback) {
        this.callback = callback
    }

    fun parseMsgQueue(data: String) {
        try {
            // Expects Base64 of UTF-8 JSON: an array of objects with __msg_type, func, optional
            // __callback_id and params; a decode or parse failure drops the whole batch.
            val str = String(Base64.decode(data, Base64.NO_WRAP), Charsets.UTF_8)
            JsLog.d(tag, "[parseMsgQueue] str= $str")
            val callfuns = JSONArray(str)
            for (i in 0 until callfuns.length()) {
                val cf = callfuns.getJSONObject(i)
                val msg = JsMsg()
                // getString throws when __msg_type is absent, which aborts the remaining entries
                // through the catch; entries already posted stay queued.
                msg.type = cf.getString("__msg_type")//必带的参数
                msg.callbackId = cf.optString("__callback_id", null) //非必带的参数
                msg.func = cf.optString("func")
                msg.params = cf.optJSONObject("params")
                msg.version = cf.optInt("JSSDK")
                if (StringUtils.isEmpty(msg.type) || StringUtils.isEmpty(msg.func)) {
                    continue
                }
                // Posting to the main looper keeps WebView calls on the UI thread and handles
                // calls in queue order.
                val postMsg = uiHandler.obtainMessage(msgWhat)
                postMsg.obj = msg
                uiHandler.sendMessage(postMsg)
            }
        } catch (e: Exception) {
            JsLog.e(tag, "[parseMsgQueue] failed to parse jsbridge msg queue :$data\n$e")
        }

    }

    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            if (msg == null) return
            if (msg.what == msgWhat && msg.obj is JsMsg) {
                try {
                    // An exception from one message is swallowed, so later messages still run.
                    processJsMsg(msg.obj as JsMsg)
                } catch (ignore: Exception) {
                }
            }
        }
    }

    fun sendCallback(callbackId: String?, js: JSONObject?) {
        try {
            val dispatchJson = JSONObject()
            dispatchJson.put("__msg_type", "callback")
            dispatchJson.put("__callback_id", callbackId)
            if (null != js) dispatchJson.put("__params", js)
            dispatchToJs(dispatchJson)
        } catch (ignore: Exception) {
        }

    }

    fun startSignPay(
        json: JSONObject?,
        callbackId: String?,
        callback: ICallback?
    ) {
        // The pay payload sits under params.data; without it onError(1) fires and no reply is
        // sent.
        val data = json?.optJSONObject("data")

            if (data == null) {
                callback?.onError(1)
                return
            }
            try {
                callback?.onPayStart()
                PayManager.inst().newSession(context, data.toString(), object : PayCallback() {
                    override fun onPayResult(code: Int, msg: String) {
                        val res = JSONObject()
                        try {
                            res.put("code", code)
                            res.put("result", msg)
                            // Reply shape is {"code": code, "result": msg} under __params,
                            // addressed to the callback id of the original call.
                            sendCallback(callbackId, res)
                        } catch (e: JSONException) {
                            callback?.onError(2)
                        }

                    }
                }).start()
            } catch (e: Exception) {
                // Also covers failures while creating or starting the session; by then onPayStart
                // has already fired.
                callback?.onError(2)
            }

    }
}
