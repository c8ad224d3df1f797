/*
 * Declares three entry points, each opening a debug screen or tool from the given Context.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context

interface IDebugUGService {
    fun openDebugSettings(context: Context)
    fun openDebugPage(context: Context)
    fun openCrossDebugTool(context: Context)
}
