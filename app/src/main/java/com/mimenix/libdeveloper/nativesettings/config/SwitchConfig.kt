package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context

interface SwitchConfig : BaseConfig {
    /**
     * Empty by default, so such switches show blank value text.
     */
    val description: String
        get() = ""

    /** Empty by default; some switches override it and hand on to this. */
    val subtitle: String
        get() = ""
    val isChecked: Boolean

    fun setEnabled(context: Context, enabled: Boolean)

    /**
     * Members the developer switches override and hand on to; the defaults keep a switch enabled,
     * ungrouped, off and enabled at first, and without affixes or a refresh of its own.
     */
    fun isEnabled(): Boolean = true

    fun getGroup(): String = ""

    fun setAffixes(firstPrefix: String, otherOptionsSuffix: String) {}

    fun refresh() {}

    fun isDefaultChecked(): Boolean = false

    fun isDefaultEnabled(): Boolean = true
}
