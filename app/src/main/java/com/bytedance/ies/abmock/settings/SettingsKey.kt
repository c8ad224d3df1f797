package com.bytedance.ies.abmock.settings

/** Names the settings key a class reads. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsKey(val value: String)
