package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context

interface SwitchConfig : BaseConfig {
    /**
     * Empty by default, so such switches show blank value text.
     */
    val description: String
        get() = ""
    val isChecked: Boolean

    fun setEnabled(context: Context, enabled: Boolean)
}
