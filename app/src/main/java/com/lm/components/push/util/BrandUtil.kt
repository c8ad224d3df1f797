/*
 * Detects the device vendor by lower-casing Build fields and matching them against fixed names;
 * the Huawei check turns any throwable into false.
 */
package com.lm.components.push.util

import android.os.Build
import android.text.TextUtils
import com.lm.components.push.PushManager
import java.util.Locale

object BrandUtil {

    @JvmStatic
    fun isHuaweiDevice(): Boolean {
        return try {
            // This is a substring match on either field, so "HUAWEI" matches, and a null or empty
            // field counts as no match.
            Build.BRAND?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())?.contains("huawei") == true
                    || Build.MANUFACTURER?.takeIf { it.isNotEmpty() }?.lowercase(Locale.getDefault())?.contains("huawei") == true
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * 判断品牌是否为google或android
     */
    fun isGoogleOrAndroidBrand(): Boolean {
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "disableAutoStartChildProcess() brand = $brand")
        // Unlike the Huawei check, this needs the whole brand string to match exactly.
        return TextUtils.equals(brand, "google") || TextUtils.equals(brand, "android")
    }

}
