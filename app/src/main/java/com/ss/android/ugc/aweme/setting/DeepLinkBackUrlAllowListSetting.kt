/*
 * Exposes the deep-link back-URL allow list from the settings service and reads it again on every
 * access.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("deep_link_back_url_allow_list")
object DeepLinkBackUrlAllowListSetting {

    @Group
    val deepLinkBackUrlAllowList: Array<String>? = null

    @JvmStatic
    val deepLinkBackUrlAllowListSetting: Array<String>?
        get() {
            return try {
                SettingsManager.getInstance()
                    .getValue<Array<String>?>(DeepLinkBackUrlAllowListSetting::class.java) as Array<String>?
            } catch (e: Throwable) {
                // If the lookup or the cast throws, the result falls back to the single entry
                // "android".
                e.printStackTrace()
                arrayOf("android")
            }
        }
}
