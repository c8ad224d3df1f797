/*
 * Open base class whose string lookups return empty strings and whose register and remove calls do
 * nothing until overridden.
 */
package com.lemon.clipmonetize.infra.settings

open class ISettings {

    open fun getString(key: String): String {
        return ""
    }

    open fun getStringOrEmpty(key: String): String {
        return ""
    }

    open fun registerSetting(key: String, owner: String, description: String, https: Boolean, exposeTime: ExposeTime, strict: Boolean) {

    }

    open fun removeSetting(key: String) {

    }
}
