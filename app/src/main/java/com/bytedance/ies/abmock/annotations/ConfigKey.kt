package com.bytedance.ies.abmock.annotations

/** Names the config key a class reads, before any @ABKey or @SettingsKey. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigKey(val value: String)
