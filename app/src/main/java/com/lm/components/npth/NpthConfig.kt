/*
 * Immutable configuration whose six private fields are exposed only as a string-keyed map, while
 * debug and openNpthCrashCreator stay public for NpthManager.init to read.
 */
package com.lm.components.npth

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class NpthConfig(
        private val aid: Int = 0,
        private val updateVersionCode: String = "",
        private val versionCode: String = "",
        private val appVersion: String = "",
        private val channel: String = "",
        private val releaseBuild: String = "",
        val debug: Boolean = false,
        val openNpthCrashCreator: Boolean = false
) {
    companion object {
        // Assigned by the hotfix framework when a patch redirects this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Returns a new mutable map on every call, holding the six private fields under snake_case
     * keys and leaving out debug and openNpthCrashCreator. Callers can mutate it, as
     * CommonParams.getCommonParams does, without changing this config.
     */
    fun toMap(): MutableMap<String, Any> {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    141517
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as MutableMap<String, Any>
            }
        }
        val hashMapOf = mutableMapOf<String, Any>()
        hashMapOf["aid"] = aid
        hashMapOf["update_version_code"] = updateVersionCode
        hashMapOf["version_code"] = versionCode
        hashMapOf["app_version"] = appVersion
        hashMapOf["channel"] = channel
        hashMapOf["release_build"] = releaseBuild
        return hashMapOf
    }

}
