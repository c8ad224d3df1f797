/*
 * Hosts the short-drama publish screen. Callers use start, which packs the launch params, origin
 * name, caller tag and an elapsed-realtime timestamp into the intent, lets the caller edit it,
 * then launches. onCreate reads these extras back through parseLaunchParams, reports the arrival
 * delay and installs DramaPublishFragment only on a fresh creation. When the activity truly
 * finishes, onDestroy emits a hint for any preview-save token the intent carries.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.bytedance.dreamina.storyapi.model.DramaPublishEntryOrigin
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.setExtra
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.ugc.PreviewSaveTaskStatusManager

class DramaPublishActivity : DreaminaActivity() {
    companion object {
        private fun resolveOrigin(intent: Intent?): DramaPublishEntryOrigin {
            return DramaPublishEntryOrigin.fromValue(
                intent?.getStringExtra("drama_publish_origin")
            )
        }

        /**
         * The origin always comes from the separate string extra and overrides any origin stored
         * in the serialized params. If the params extra is missing or is not a
         * DramaPublishLaunchParams, a default instance holding only that origin is returned.
         */
        fun parseLaunchParams(intent: Intent?): DramaPublishLaunchParams {
            val origin = resolveOrigin(intent)
            val reportParams = intent?.extras?.getExtra(
                "drama_publish_launch_params",
                true
            ) as? DramaPublishLaunchParams
            return reportParams?.copy(origin = origin) ?: DramaPublishLaunchParams(origin = origin)
        }

        private fun launchIntent(context: Context, intent: Intent) {
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }

        fun start(
            context: Context,
            params: DramaPublishLaunchParams,
            caller: String,
            intentHandler: (Intent) -> Unit
        ) {
            val intent = Intent(context, DramaPublishActivity::class.java).apply {
                setExtra("drama_publish_launch_params", params)
                putExtra("drama_publish_origin", params.origin.name)
                putExtra("drama_publish_caller", caller)
                putExtra(
                    "drama_publish_launch_start_time_ms",
                    SystemClock.elapsedRealtime()
                )
            }
            // intentHandler runs after the standard extras are set, so it can add more extras or
            // overwrite these before the intent is launched.
            intentHandler(intent)
            launchIntent(context, intent)
        }
    }

    override fun onDestroy() {
        // A destroy caused by a configuration change has isFinishing false and sends no hint, so
        // the hint goes out once, when the screen really ends, and before super.onDestroy.
        if (isFinishing) {
            this.intent?.getStringExtra("drama_preview_save_task_token")?.let { token ->
                PreviewSaveTaskStatusManager.emitHint(token)
            }
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish)
        hideSystemUi()
        setupWindowFlags()

        // After recreation the fragment manager restores the existing fragment. Running this again
        // would replace that fragment and report the arrival a second time.
        if (savedInstanceState == null) {
            val launchParams = parseLaunchParams(intent)
            reportArrival(launchParams)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    DramaPublishFragment.newInstance(
                        launchParams = launchParams,
                        previewSaveTaskToken = this.intent?.getStringExtra(
                            "drama_preview_save_task_token"
                        )
                    )
                )
                .commit()
        }
    }

    /**
     * The bars are white, so dark icons are requested: the light status-bar flag from API 23 and
     * the light navigation-bar flag from API 26. Each flag is OR-ed into the current value so that
     * flags already set stay in place.
     */
    private fun setupWindowFlags() {
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.apply {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onStop() {
        super.onStop()
        // The pre-draw pass runs only when EnterTransitionCrashOptimizer returns a context. Any
        // throwable from it is swallowed so that onStop itself cannot throw.
        EnterTransitionCrashOptimizer.getContext()?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (throwable: Throwable) {
                }
            }
        }
    }

    /**
     * A start time of 0 or less means no timestamp was passed, and it gives -1 instead of the
     * whole uptime. Example: a start at 10000 and a current time of 10350 give 350.
     */
    private fun elapsedSince(startTimeMs: Long): Long {
        return if (startTimeMs > 0L) {
            SystemClock.elapsedRealtime() - startTimeMs
        } else {
            -1L
        }
    }

    private fun reportArrival(params: DramaPublishLaunchParams) {
        // The extra is written by start. It defaults to 0, which elapsedSince reports as -1, and a
        // missing caller is reported as an empty string.
        val startTimeMs = intent?.getLongExtra(
            "drama_publish_launch_start_time_ms",
            0L
        ) ?: 0L
        val durationMs = elapsedSince(startTimeMs)
        ShortDramaTechReportHelper.reportPublishHandoffStage(
            stage = "native_publish_arrive",
            status = "success",
            costMs = durationMs,
            caller = intent?.getStringExtra("drama_publish_caller").orEmpty(),
            params = params
        )
    }
}
