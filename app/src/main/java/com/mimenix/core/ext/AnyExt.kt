/*
 * Numbers are narrowed with their own toInt and Strings are parsed; anything else gives null.
 */
package com.mimenix.core.ext

inline fun Any.toInt(): Int? = if (this is Number) this.toInt() else (this as? String)?.toIntOrNull()
