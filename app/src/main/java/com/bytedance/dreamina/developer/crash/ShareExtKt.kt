/*
 * Shares any object as text through ACTION_SEND. JSONObject and JSONArray go out as text/json and
 * everything else as text/plain, both via toString. shareToPackage targets the given package
 * directly only if an activity there resolves the intent. Otherwise, or with a null or empty
 * package, it falls back to a chooser. Every launch goes through startActivityWithHook, which
 * hands the intent to StartMainActivityHook.fixIntentFlag first.
 */
package com.bytedance.dreamina.developer.crash

import android.content.Context
import android.content.Intent
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

fun Any.shareToLark(context: Context) {
    shareToPackage(context, "com.ss.android.lark")
}

fun Any.shareToPackage(context: Context, setPackage: String?) {
    val isJson = this is JSONObject || this is JSONArray
    val data = this.toString()
    val mimeType = if (isJson) "text/json" else "text/plain"
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = mimeType
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra(Intent.EXTRA_TEXT, data)
    try {
        if (setPackage.isNotEmpty()) {
            intent.setPackage(setPackage)
            if (context.packageManager.resolveActivity(intent, 0) != null) {
                context.startActivityWithHook(intent)
                return
            }
        }
        context.startActivityWithHook(Intent.createChooser(intent, "Share to"))
    } catch (e: Exception) {
        BLog.error("Share", "shareContent error", e)
    }
}

fun Context.startActivityWithHook(intent: Intent) {
    StartMainActivityHook.fixIntentFlag(intent)
    startActivity(intent)
}
