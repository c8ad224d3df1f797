/*
 * Three strictness levels, each carrying a numeric code from 0 to 2.
 */
package com.branevan.relaxframework

enum class StrictModeLevel(val value: Long) {
  Silent(0),
  Error(1),
  Fatal(2)
}
