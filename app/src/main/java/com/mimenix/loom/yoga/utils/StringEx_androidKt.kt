package com.mimenix.loom.yoga.utils

/**
 * String.format uses the default locale, so number separators follow device settings.
 */
fun String.format3(vararg args: Any?): String = String.format(this, *args)

/** [String.format3] in the plain-function form some callers use. */
@JvmName("format3Of")
fun format3(format: String, vararg args: Any?): String = format.format3(*args)
