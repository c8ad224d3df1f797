/*
 * Contract whose generateUuid returns a UUID as a String.
 */
package com.bytedance.anniex.bd.foundation.api

interface IUUIDUtils {
  fun generateUuid(): String
}
