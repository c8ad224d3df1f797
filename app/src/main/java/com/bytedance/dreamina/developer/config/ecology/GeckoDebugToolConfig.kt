/*
 * Opens a debug menu activity by class name from a button, routing the intent through
 * StartMainActivityHook before starting it.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import android.content.Intent
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class GeckoDebugToolConfig : ButtonConfig {
    override val title = "geckox debug tool"
    val description = ""
    override val isVisible = true

    override fun onClick(context: Context) {
        val intent = Intent().apply {
            // The activity is named by a string inside this app's package, so nothing checks at
            // build time that it exists.
            setClassName(context.packageName, "com.bytedance.geckox.debugtool.ui.GeckoDebugMenuActivity")
        }
        launchActivity(context, intent)
    }

    fun launchActivity(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }
}
