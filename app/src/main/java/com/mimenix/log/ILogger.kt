/*
 * Backend that BLog forwards every entry to; configure receives the enabled flag and an
 * android.util.Log level.
 */
package com.mimenix.log

interface ILogger {

  fun log(level: Int, tag: String, text: String)

  fun configure(enabled: Boolean, level: Int)
}
