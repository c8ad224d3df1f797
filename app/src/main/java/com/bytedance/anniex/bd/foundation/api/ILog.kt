/*
 * Second logging contract of the same shape: info, warn and error with tag and message.
 */
package com.bytedance.anniex.bd.foundation.api

interface ILog {
  fun info(tag: String, message: String)
  fun warn(tag: String, message: String)
  fun error(tag: String, message: String)
}
