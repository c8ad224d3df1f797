/*
 * Non-null receiver becomes an immutable one-item list; null becomes empty.
 */
package com.mimenix.core.ext

import java.util.Collections

fun <T> T?.toSingletonList() = this?.let { Collections.singletonList(it) } ?: emptyList<T>()
