/*
 * Keeps one shared SLJSONUtilsImpl and exposes it through the JSONUtilsImpl getter.
 */
package com.bytedance.anniex.bd.foundation.impl

private val jsonUtilsInstance = SLJSONUtilsImpl()

val JSONUtilsImpl get() = jsonUtilsInstance
