/*
 * Maps a saved login record to a method name and caches the name for the current record in
 * lastLoginMethod. lastLoginMethod stays an empty string until preGetLastLoginMethod has been
 * called and its query has reported success.
 */
package com.bytedance.account.sdk.login.monitor

import android.text.TextUtils
import com.bytedance.sdk.account.save.SaveService
import com.bytedance.sdk.account.save.callback.QueryCallback
import com.bytedance.sdk.account.save.entity.LoginInfo

object XAccountLoginMethodHelper {
    var lastLoginMethod: String = ""
        private set

    fun preGetLastLoginMethod() {
        SaveService.queryCurrent(object : QueryCallback {
            override fun onSuccess(loginInfo: LoginInfo) {
                XAccountLoginMethodHelper.lastLoginMethod = getLoginMethodName(loginInfo)
            }

            // Errors are ignored, so a failed query keeps whatever value was cached before.
            override fun onError(errorCode: Int, msg: String) {
            }

        })
    }


    fun getLoginMethodName(loginInfo: LoginInfo?): String {
        if (loginInfo == null) {
            return ""
        }
        return when (loginInfo.loginType) {
            1 -> "one_click"
            2 -> "phone_sms"
            3 -> "phone_password"
            4 -> "email_password"
            5 -> "password"
            // Type 6 derives the name from the record's uniqueKey instead of a fixed label;
            // unknown types and a null record give "".
            6 -> mapPlatformName(loginInfo.uniqueKey)
            7 -> "trustdevice_one_click"
            8 -> "normal_one_click"
            else -> ""
        }
    }

    fun mapPlatformName(platform: String?): String {
        if (TextUtils.isEmpty(platform)) return ""
        // The first two branches match substrings and are checked in order, so a key containing
        // both "toutiao" and "aweme" maps to "toutiao". The rest need an exact key, and anything
        // else gives "".
        return when {
            platform!!.contains("toutiao") -> "toutiao"
            platform.contains("aweme") -> "douyin"
            "qzone_sns" == platform -> "qq"
            "weixin" == platform -> "weixin"
            "sina_weibo" == platform -> "weibo"
            "github" == platform -> "github"
            else -> ""
        }
    }
}
