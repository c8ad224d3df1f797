/*
 * Lazily fetches and caches device and app identifiers in process-wide fields for ad parameters.
 * Each getter computes its value only while its cache is null, swallows exceptions with
 * runCatching and returns whatever is cached. A failed or null lookup is therefore tried again on
 * the next call.
 */
package com.mimenix.util

import android.content.ContentResolver
import android.provider.Settings
import com.lm.components.report.utils.OaidHelper
import com.mimenix.core.context.getAppProperty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog

object AdParamUtil {
    private var androidId: String? = null
    private var oaid: String? = null
    private var apkSha1: String? = null

    fun getUserAgent(): String? {
        // Returns null if reading the system property throws.
        return runCatching {
            System.getProperty("http.agent")
        }.getOrNull()
    }

    fun getApkSha1(): String? {
        runCatching {
            if (apkSha1 == null) {
                apkSha1 = ApkSignUtil.getSignatureDigest("SHA1")
            }
        }
        return apkSha1
    }

    fun getOaid(): String? {
        runCatching {
            if (oaid == null) {
                oaid = OaidHelper.getOaid(ModuleCommon.instance.app)
            }
        }
        return oaid
    }

    fun getAndroidId(): String? {
        runCatching {
            if (androidId == null) {
                // The Android ID is read only after privacy acceptance; otherwise null is cached,
                // and the next call tries again.
                androidId = if (getAppProperty().isPrivacyAccepted) {
                    getSettingString(
                        ModuleCommon.instance.app.contentResolver,
                        Settings.System.ANDROID_ID
                    )
                } else {
                    BLog.error("AdParamUtil", "hasUserAccepted is false, getAndroidId failed")
                    null
                }
            }
        }
        return androidId
    }

    private fun getSettingString(contentResolver: ContentResolver, str: String): String? {
        return Settings.System.getString(contentResolver, str)
    }
}
