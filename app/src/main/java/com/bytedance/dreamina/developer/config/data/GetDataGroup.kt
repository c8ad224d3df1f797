/*
 * Groups the data rows DidConfig, IidConfig, UidConfig, VersionConfig and FingerPrintConfig under
 * a resource-backed title, with an empty key and value.
 */
package com.bytedance.dreamina.developer.config.data

import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.BaseConfig
import com.mimenix.libdeveloper.nativesettings.config.ConfigGroup

class GetDataGroup : ConfigGroup() {

    override val title: String get() {
        return getString(R.string.de_env3)
    }

    override val key: String get() {
        return ""
    }

    override val value: String get() {
        return ""
    }

    /**
     * Each call makes new row objects, so any values read in their init blocks are read again
     * whenever the list is rebuilt.
     */
    override fun createChildren(): List<BaseConfig> {
        return listOf(
            DidConfig(),
            IidConfig(),
            UidConfig(),
            VersionConfig(),
            FingerPrintConfig()
        )
    }
}
