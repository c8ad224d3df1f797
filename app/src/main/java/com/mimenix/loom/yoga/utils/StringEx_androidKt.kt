package com.mimenix.loom.yoga.utils

/**
 * String.format uses the default locale, so number separators follow device settings.
 */
fun String.format3(vararg args: Any?): String = String.format(this, *args)
