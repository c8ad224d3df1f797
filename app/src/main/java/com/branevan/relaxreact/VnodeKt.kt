/*
 * Compares string keys, where two nulls are equal and a null never equals a string.
 */
package com.branevan.relaxreact

fun isSameKey(a: String?, b: String?): Boolean {
  if (a != null && b != null) {
    return a == b
  }

  return a == b
}
