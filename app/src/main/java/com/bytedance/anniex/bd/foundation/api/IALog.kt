/*
 * Logging contract with info, warn and error calls taking tag and message.
 */
package com.bytedance.anniex.bd.foundation.api

interface IALog {
  fun info(tag: String, message: String)
  fun warn(tag: String, message: String)
  fun error(tag: String, message: String)
}
