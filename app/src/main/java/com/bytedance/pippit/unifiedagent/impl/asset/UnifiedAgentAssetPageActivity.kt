/*
 * Hosts an asset page fragment in a full-screen activity whose config JSON, mode and path travel
 * as intent extras written by the companion builders. onCreate paints the bars white with dark
 * status icons, inflates the layout and attaches the fragment from those extras, unless the
 * fragment manager already restored one. onStop goes through dispatchPreDraw, which runs the base
 * onStop and may then force a pre-draw pass on the decor view.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.log.BLog

class UnifiedAgentAssetPageActivity : FragmentActivity() {
    companion object {
        private const val EXTRA_CONFIG_JSON = "extra_config_json"
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_PATH = "extra_path"

        /**
         * Passes an empty path, the same value attachAssetFragment yields when the path extra is
         * missing.
         */
        fun createIntent(context: Context, configJson: String): Intent {
            return buildIntent(
                context = context,
                configJson = configJson,
                mode = UnifiedAgentAssetPageMode.ASSET,
                path = ""
            )
        }

        fun createFolderIntent(context: Context, configJson: String, path: String): Intent {
            return buildIntent(
                context = context,
                configJson = configJson,
                mode = UnifiedAgentAssetPageMode.FOLDER,
                path = path
            )
        }

        private fun buildIntent(
            context: Context,
            configJson: String,
            mode: UnifiedAgentAssetPageMode,
            path: String
        ): Intent {
            return Intent(context, UnifiedAgentAssetPageActivity::class.java).apply {
                putExtra(EXTRA_CONFIG_JSON, configJson)
                // The mode is stored by enum name so parseMode can map it back with valueOf.
                putExtra(EXTRA_MODE, mode.name)
                putExtra(EXTRA_PATH, path)
            }
        }

        // Stops the activity, then forces a pre-draw pass on the decor view
        @JvmStatic
        fun dispatchPreDraw(activity: UnifiedAgentAssetPageActivity) {
            activity.onStopBase()
            // The pre-draw pass runs only when EnterTransitionCrashOptimizer.getContext is
            // non-null and on API 21 or later. Any Throwable is swallowed, so onStop still
            // finishes, since super.onStop already ran.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        setContentView(R.layout.unified_agent_activity_asset_page)
        // After recreation the fragment manager restores the fragment itself, so returning here
        // keeps that instance and its state instead of replacing it with a fresh one from the
        // intent.
        if (supportFragmentManager.findFragmentById(R.id.unified_agent_asset_page_container) is UnifiedAgentAssetPageFragment) {
            return
        }
        // A saved state here means restoration left no asset page fragment in the container. The
        // log names whatever fragment sits there before it is replaced.
        if (savedInstanceState != null) {
            val existing = supportFragmentManager.findFragmentById(R.id.unified_agent_asset_page_container)
            BLog.d(
                "UnifiedAgentAssetPageActivity",
                "restored without asset page fragment, reattach from intent existing=${existing?.javaClass?.simpleName.orEmpty()}"
            )
        }
        attachAssetFragment()
    }

    private fun attachAssetFragment() {
        // commitNow runs synchronously, so the fragment is attached before onCreate returns, and
        // replace removes any other fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.unified_agent_asset_page_container,
                UnifiedAgentAssetPageFragment.newInstance(
                    configJson = intent.getStringExtra(EXTRA_CONFIG_JSON).orEmpty(),
                    mode = parseMode(intent.getStringExtra(EXTRA_MODE)),
                    path = intent.getStringExtra(EXTRA_PATH).orEmpty()
                )
            )
            .commitNow()
    }

    private fun configureWindow() {
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = true

        // Dark status bar icons are requested through both the insets controller and the legacy
        // visibility flag.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun parseMode(modeName: String?): UnifiedAgentAssetPageMode {
        // A null name becomes "ASSET". "FOLDER" maps to FOLDER. An unknown name makes valueOf
        // throw, and the error falls back to ASSET.
        return runCatching { UnifiedAgentAssetPageMode.valueOf(modeName ?: "ASSET") }
            .getOrDefault(UnifiedAgentAssetPageMode.ASSET)
    }

    /**
     * super.onStop is reached only through dispatchPreDraw and onStopBase. Dropping that call
     * would break Android's rule that onStop must call its super.
     */
    override fun onStop() {
        dispatchPreDraw(this)
    }

    // Runs the base onStop, called from dispatchPreDraw
    fun onStopBase() = super.onStop()
}
