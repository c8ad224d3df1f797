/*
 * Starts the Lynx page for turbo video from a schema. It builds an intent through SmartRouter,
 * copies the schema's query parameters and the JSON data into extras, then starts the activity
 * through a helper that adjusts intent flags first.
 */
package com.bytedance.pippit.homepage.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bytedance.router.SmartRouter
import com.bytedance.router.util.Util
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import org.json.JSONObject

internal object HomeTurboVideoLynxLauncher {
    @JvmStatic
    fun startIntentActivity(
        context: Context,
        intent: Intent,
    ) {
        // The flag fix runs before every start made through this helper.
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }

    fun openLynxSchema(
        context: Context,
        schema: String,
        data: JSONObject,
    ): Boolean {
        // Any exception from building the route or starting the activity is logged and reported as
        // false instead of being thrown.
        return runCatching {
            val intent = SmartRouter.buildRoute(context, schema).b().putExtra("deep_link_from_inner", true)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Each query parameter from the schema is also set as a string extra before lynx_data
            // is attached.
            Util.parseQueryParams(schema).forEach { (key, value) -> intent.putExtra(key, value) }
            intent.setExtra("lynx_data", data)
            startIntentActivity(context, intent)
            true
        }.getOrElse { throwable ->
            BLog.logThrowableWithMessage("HomeTurboVideoLynxLauncher", "open turbo video lynx failed", throwable)
            false
        }
    }
}
