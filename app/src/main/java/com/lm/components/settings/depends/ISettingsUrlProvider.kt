package com.lm.components.settings.depends

/** Gives the settings SDK the URL its settings are requested from. */
interface ISettingsUrlProvider {
    fun a(): String

    val url: String get() = a()
}
