/*
 * Starts activities for the praise dialog. A request with a null context or a null intent is
 * dropped without a log or error. Otherwise the intent is logged, then started. Plain starts pass
 * the intent through the main-activity hook first, while starts for a result go straight to the
 * activity without it.
 */
package com.bytedance.ralmedor.ugimpl.praise.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bytedance.praisedialoglib.depend.IPraiseDialogStartActivityConfig
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog

class PraiseDialogStartActivityConfigImpl : IPraiseDialogStartActivityConfig {
    companion object {
        private fun launchActivity(context: Context, intent: Intent) {
            // Runs before startActivity so the hook sees the intent before it is launched.
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }
    }

    override fun startActivity(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        if (intent == null) {
            return
        }
        BLog.d("praise_app_PraiseDialogStartActivityConfigImpl", "startActivity intent=$intent")
        launchActivity(context, intent)
    }

    override fun startActivityForResult(activity: Activity?, intent: Intent?, requestCode: Int) {
        if (activity == null) {
            return
        }
        if (intent == null) {
            return
        }
        BLog.d("praise_app_PraiseDialogStartActivityConfigImpl",
            "startActivityForResult intent=$intent requestCode=$requestCode")

        // Unlike launchActivity, this path skips the hook.
        activity.startActivityForResult(intent, requestCode)
    }
}
