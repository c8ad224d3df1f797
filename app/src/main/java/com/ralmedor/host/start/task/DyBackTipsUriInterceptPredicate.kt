package com.ralmedor.host.start.task

import android.app.Activity
import android.net.Uri
import com.ralmedor.main.MainActivity
import com.mimenix.ug_dy_back_tips.api.UGDyBackTipsInitConfig

/**
 * uri 参数判断：MainActivity 仅在 host 为 "main" 或 path 以 "/tab" 开头时返回 true，
 * 其他 Activity 始终返回 true
 */
internal class DyBackTipsUriInterceptPredicate(val config: UGDyBackTipsInitConfig) : (Activity, String, Uri?) -> Boolean {
    override fun invoke(activity: Activity, enterFrom: String, uri: Uri?): Boolean {
        if (activity is MainActivity) {
            // Any exception while reading the Uri becomes false for MainActivity.
            return runCatching {
                // A null uri fails both checks, so MainActivity without a uri yields false.
                uri?.host == "main" || uri?.path?.startsWith("/tab") == true
            }.getOrDefault(false)
        }
        return true
    }
}
