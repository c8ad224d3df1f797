/*
 * Maps the light and dark app themes to Long codes 0 and 1.
 */
package com.branevan.relaxframework

enum class AppTheme(val value: Long) {
    Light(0),
    Dark(1)
}
