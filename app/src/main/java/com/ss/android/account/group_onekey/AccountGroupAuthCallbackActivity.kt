/*
 * Receives the server app's result when that app starts this activity directly. It passes the
 * launch intent and its challenge extra to AccountGroupAuthService.authCallback as a non-cancel
 * result, then closes at once.
 */
package com.ss.android.account.group_onekey

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

open class AccountGroupAuthCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = getIntent()
        if (intent != null) {
            val challenge: String? = intent.getStringExtra("challenge")
            if (challenge != null) {
                AccountGroupAuthService.authCallback(challenge, intent, false)
            }
        }
        // Finishes whether or not a challenge was found, so the activity never stays on screen.
        finish()
    }

    override fun onStop() {
        super.onStop()
        // When EnterTransitionCrashOptimizer has no context, the pre-draw dispatch is skipped.
        if (EnterTransitionCrashOptimizer.getContext() == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                // Dispatches a pre-draw pass on the decor view; any failure is ignored
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (t: Throwable) {
            }
        }
    }
}
