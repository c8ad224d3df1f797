/*
 * Builds a ClearSoftReferenceConfig on every call, and this object keeps no result, so each invoke
 * rereads storage and parses again before any default is considered.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object ClearSoftReferenceConfigInitializer : () -> ClearSoftReferenceConfig {
    override fun invoke(): ClearSoftReferenceConfig {
        val obtainer = SettingsObtainer
        try {
            // A null result means nothing is stored, and it leads straight to the default without
            // going through the catch.
            val json = obtainer.kvStorage.getString(ClearSoftReferenceConfig::class.java.name, null)
            if (json != null) {
                return json.fromJson(ClearSoftReferenceConfig::class.java)
            }
        } catch (t: Throwable) {
            // stored value unreadable: fall back to the default below
        }
        return (ClearSoftReferenceConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as ClearSoftReferenceConfig
    }
}
