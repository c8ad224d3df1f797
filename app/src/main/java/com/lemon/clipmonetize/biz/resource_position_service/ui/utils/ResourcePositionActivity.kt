/*
 * Hosts a Compose lambda in its own activity. createIntent puts the lambda into the in-memory side
 * store, keyed by a sign string written into the Intent. onCreate reads the lambda back and sets
 * it as content. The Intent extras carry only that sign, not the lambda. onDestroy drops the entry
 * once the activity is finishing. onStop goes through a companion helper that calls the base
 * onStop and may then dispatch a pre-draw pass.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ResourcePositionActivity : AppCompatActivity() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.overridePendingTransition(android.R.anim.fade_in, 0)
        // The read does not remove the entry, so a recreated activity finds the same lambda again.
        // With no entry, such as after the process restarts, or with a non-function value, content
        // is null and nothing is composed.
        val content = intent.getIntentValue(KEY_CONTENT) as? @Composable () -> Unit
        setContent {
            content?.invoke()
        }
    }

    private fun onStopBase() {
        super.onStop()
    }

    override fun onStop() {
        // super.onStop() runs inside flushPendingDraw by way of onStopBase, because a companion
        // function cannot make a super call itself.
        flushPendingDraw(this)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the fade-out takes the place of the default exit animation.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // Drop the stored content only when the activity is really going away, not on recreation.
        if (isFinishing) {
            intent.getIntentValue(KEY_CONTENT, remove = true)
        }
        super.onDestroy()
    }

    companion object {
        private const val KEY_CONTENT = "resource_position_content"

        fun createIntent(context: Context, content: @Composable () -> Unit): Intent {
            return Intent(context, ResourcePositionActivity::class.java).apply {
                putIntentValue(KEY_CONTENT, content)
            }
        }

        // Stops the activity, then dispatches a pre-draw pass when the enter transition crash optimizer is active.
        private fun flushPendingDraw(activity: ResourcePositionActivity) {
            activity.onStopBase()
            // runCatching swallows any exception from the pre-draw dispatch, so onStop still
            // completes.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                runCatching {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                }
            }
        }
    }
}
