/*
 * Gates CrossDebugTool use behind isDebugToolAvailable. The first access to the object registers a
 * CrossDebugMetaDataParser, and openDebugActivity launches the tool's activity looked up by class
 * name. Both swallow every Throwable, so a missing or failing tool gives no signal.
 */
package com.bytedance.ralmedor.ugimpl.debug.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.bytedance.ugclient.cross.debug.tool.CrossDebugTool

object CrossDebugToolUtils {

    /**
     * Runs once, on the first access to the object, such as from DebugServiceImpl's constructor.
     */
    init {
        initMetaDataParser()
    }

    private fun initMetaDataParser() {
        if (isDebugToolAvailable()) {
            try {
                CrossDebugTool.setMetaDataParser(CrossDebugMetaDataParser())
            } catch (e: Throwable) {
                // Failures are ignored.
            }
        }
    }

    fun openDebugActivity(context: Context) {
        if (isDebugToolAvailable()) {
            try {
                // Looked up by name, so the class is not needed at compile time; a
                // ClassNotFoundException lands in the catch.
                val clz = Class.forName("com.bytedance.ugclient.cross.debug.tool.activity.CrossDebugActivity")
                ContextCompat.startActivity(context, Intent(context, clz), null)
            } catch (e: Throwable) {
                // Failures are ignored.
            }
        }
    }
}
