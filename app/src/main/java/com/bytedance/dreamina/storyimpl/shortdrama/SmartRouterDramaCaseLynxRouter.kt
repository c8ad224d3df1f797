/*
 * Opens a schema string by asking SmartRouter for an Intent and starting it, then reports the
 * outcome as a result value.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.bytedance.router.SmartRouter
import com.ralmedor.host.hook.StartMainActivityHook

class SmartRouterDramaCaseLynxRouter(
    private val context: Context
) : DramaCaseLynxRouter {
    override fun open(schema: String): DramaCaseLynxRouterResult {
        // A null Intent or ActivityNotFoundException gives UNSUPPORTED, and any other Exception
        // gives FAILED instead of propagating.
        return try {
            val intent = SmartRouter
                .a(context, schema)
                .b() ?: return DramaCaseLynxRouterResult.UNSUPPORTED
            launchIntent(context, intent)
            DramaCaseLynxRouterResult.OPENED
        } catch (e: ActivityNotFoundException) {
            DramaCaseLynxRouterResult.UNSUPPORTED
        } catch (e: Exception) {
            DramaCaseLynxRouterResult.FAILED
        }
    }

    companion object {
        /**
         * Passes the intent through StartMainActivityHook.fixIntentFlag before starting it;
         * exceptions from startActivity reach the caller.
         */
        fun launchIntent(context: Context, intent: Intent) {
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }
    }
}
