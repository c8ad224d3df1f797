/*
 * Exposes one top-level string value, plus a function that returns it.
 */
package com.mimenix.core.privacy.looki

val placeholder = ""

fun placeholder(): String = placeholder
