/*
 * Lists the two app themes, each with its string value.
 */
package com.bytedance.salamander.anniex

enum class AnnieXAppTheme(val value: String) {
    Light("light"),
    Dark("dark")
}
