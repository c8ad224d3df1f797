/*
 * Hosts a full-screen screen that draws edge to edge behind transparent system bars and shows a
 * DirectGenerationFragment built from a JSON config string. Callers create the launch Intent with
 * buildIntent, and onCreate reads that same extra back, adding the fragment only on a fresh start.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class DirectGenerationActivity : DreaminaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 全屏沉浸：关闭 fitsSystemWindows，使用透明的状态栏和导航栏。
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContentView(R.layout.module_unified_agent_activity_fullscreen)
        // On recreation the fragment manager restores the earlier fragment, so replacing it here
        // would discard its restored state.
        if (savedInstanceState != null) {
            return
        }
        // A missing extra becomes an empty string, so the fragment always receives a non-null
        // config.
        val configJson = intent.getStringExtra(ARGS_CONFIG_JSON).orEmpty()
        supportFragmentManager.beginTransaction()
            .replace(R.id.full_screen_container, DirectGenerationFragment.createWithConfig(configJson))
            .commit()
    }

    override fun onStop() {
        super.onStop()
        // 停止时主动派发一次 OnPreDraw，兼容进入转场
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            // Any error from the forced pre-draw pass is swallowed so that onStop itself never
            // throws.
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }

    companion object {
        /**
         * Shared key that links the extra written by buildIntent to the one read in onCreate.
         */
        private const val ARGS_CONFIG_JSON = "extra_config_json"

        fun buildIntent(context: Context, configJson: String): Intent {
            return Intent(context, DirectGenerationActivity::class.java).apply {
                putExtra(ARGS_CONFIG_JSON, configJson)
            }
        }
    }
}
