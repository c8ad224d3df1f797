/*
 * Enumerates three control bar styles, one of them NONE.
 */
package com.mimenix.libmedia

enum class ControlBarStyle {
    NONE, NORMAL, LIGHT
}
