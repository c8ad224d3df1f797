/*
 * Compares two values with the shared valuesEqual helper.
 */
@file:JvmName("ObjectIsKt")

package com.branevan.relaxreact

import com.branevan.relaxreact.utils.__utils

fun isSame(first: Any?, second: Any?): Boolean {
  return __utils.Companion.valuesEqual(first, second)
}
