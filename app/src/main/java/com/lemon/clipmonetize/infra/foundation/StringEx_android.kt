/*
 * Formats the receiver with Java's String.format, using the default locale.
 */
package com.lemon.clipmonetize.infra.foundation

fun String.format2(vararg args: Any?): String = String.format(this, *args)
