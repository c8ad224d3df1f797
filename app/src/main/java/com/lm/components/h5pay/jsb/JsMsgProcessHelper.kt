/*
 * Answers two bridge requests from page JSON: a signing-result notification and whether an app can
 * be reached. Each method only reads the given message, and checkAppInstalled writes its answer
 * into the caller's res object; the Boolean result tells JsDispatch whether to send a reply.
 */
package com.lm.components.h5pay.jsb

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ss.android.common.util.ToolUtils
import org.json.JSONObject

class JsMsgProcessHelper {
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Returns true only when the nested data has eventName cj_sign_result and its own data has
     * wx_sign_result "signed"; onToWechat fires when to_wechat is "true", whatever the sign
     * result.
     */
    fun handleSignResult(callback: ICallback?, rawMsg: JSONObject?): Boolean {
        if (rawMsg == null) return false
        val data = rawMsg.optJSONObject("data") ?: return false
        var res = false
        if (data.has("eventName") && data.optString("eventName") == "cj_sign_result" && data.has("data")) {
            val dataObj = data.optJSONObject("data") ?: return false
            if (dataObj.optString("to_wechat") == "true") {
                callback?.onToWechat()
            }
            if (dataObj.optString("wx_sign_result") == "signed") {
                res = true
            }
        }
        return res
    }

    /**
     * Always returns true, so the caller always replies; a null message gives installed -1.
     */
    fun checkAppInstalled(rawMsg: JSONObject?, res: JSONObject): Boolean {
        if (rawMsg == null) {
            res.put("installed", -1)
            return true
        }
        val pkgName = rawMsg.optString("pkg_name")
        val openUrl = rawMsg.optString("open_url")
        //0:未安装，1:安装，-1:pkg_name和open_url均为空
        var installed = -1
        if (!TextUtils.isEmpty(pkgName)) {
            installed = if (ToolUtils.isInstalledApp(context, pkgName)) 1 else 0
        }
        // The open_url view intent is tried only when the package check did not find the app, so a
        // 0 from the package check can still become 1.
        if (installed != 1 && !TextUtils.isEmpty(openUrl)) {
            val uri = Uri.parse(openUrl)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            installed = if (ToolUtils.isInstalledApp(context, intent)) 1 else 0
        }
        res.put("installed", installed)
        return true
    }

}
