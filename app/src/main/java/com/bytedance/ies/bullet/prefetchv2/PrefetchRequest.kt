/*
 * Converts a nullable map's values to strings with toString, keeping a null map as null.
 */
package com.bytedance.ies.bullet.prefetchv2

fun Map<String, Any>?.toStringMap(): Map<String, String>? = this?.mapValues { it.value.toString() }
