@file:JvmName("BackgroundRgbaKt")

package com.mimenix.ui.util

/** The colour the editor's preview surface is cleared to, as "#RRGGBB": black, as the session config defaults it. */
fun getBackgroundRgba(): String = "#000000"
