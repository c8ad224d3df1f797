/*
 * Hosts the story screen. onCreate and onNewIntent both read the launch extras into initParams and
 * intentBundle, pass them to StoryViewModel as an Init intent, and then put a new StoryFragment
 * built from the same values into the container. Back presses and onDestroy reset the app-wide
 * AppCompat night mode from LightDarkModeUtils. onStop goes through flushPreDraw, which runs the
 * superclass onStop before it dispatches a pre-draw pass.
 */
package com.bytedance.dreamina.storyimpl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.annotation.ExitForbiddenActivity
import com.mimenix.core.ext.getExtra
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.infrastructure.extensions.setLightStatusBar
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView

@ExitForbiddenActivity
class StoryActivity : DreaminaActivity(), MviView {

    companion object {
        private val TAG = "StoryActivity".withChgPrefix()

        // Runs the real onStop, then forces a pending pre-draw pass on the decor view.
        @JvmStatic
        fun StoryActivity.flushPreDraw() {
            callSuperOnStop()
            // The pre-draw pass is skipped when EnterTransitionCrashOptimizer has no context or
            // the API level is below Lollipop, but super.onStop has already run by this point.
            if (EnterTransitionCrashOptimizer.getContext() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
            // runCatching drops any exception thrown during the dispatch, so it never escapes from
            // onStop.
            kotlin.runCatching {
                this@flushPreDraw.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            }
        }
    }

    val viewCache = mutableMapOf<Int, View>()

    private val viewModel by viewModels<StoryViewModel>()

    private var intentBundle: Bundle? = null
    private var initParams: StoryInitParams = StoryInitParams()

    /**
     * Call this after handleIntent, because the fragment is built from the initParams and
     * intentBundle that handleIntent sets. replace removes any StoryFragment already in the
     * container, so a new intent gives a fresh fragment.
     */
    private fun showStoryFragment() {
        hideSystemUi()
        showSystemUi()
        setLightStatusBar(false)
        val fragment = StoryFragment.newInstance(
            initParams,
            intentBundle
        )
        supportFragmentManager.beginTransaction().replace(R.id.not_sliding_out_panel_fragment, fragment)
            .commit()
    }

    override fun onBackPressed() {
        // The night mode is set before handleBackPressed, so it changes whether or not the back
        // press is consumed. When handleBackPressed returns true, the default back handling is
        // skipped.
        AppCompatDelegate.setDefaultNightMode(
            if (LightDarkModeUtils.isLightDarkModeEnabled()) {
                AppCompatDelegate.MODE_NIGHT_NO
            } else {
                AppCompatDelegate.MODE_NIGHT_YES
            }
        )
        if (handleBackPressed(this)) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        AppCompatDelegate.setDefaultNightMode(
            if (LightDarkModeUtils.isLightDarkModeEnabled()) {
                AppCompatDelegate.MODE_NIGHT_NO
            } else {
                AppCompatDelegate.MODE_NIGHT_YES
            }
        )
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent ?: return
        this.setIntent(intent)
        this.handleIntent(intent)
        showStoryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BLog.e(TAG, "[BadgePopup][onCreate]")
        setContentView(R.layout.activity_story)
        handleIntent(intent)
        showStoryFragment()
    }

    private fun handleIntent(intent: Intent?) {
        // A missing or wrongly typed EXTRA_PARAMS falls back to a default StoryInitParams, so
        // initParams is never null. intentBundle can still be null.
        initParams = intent?.extras?.getExtra("EXTRA_PARAMS", true) as? StoryInitParams ?: StoryInitParams()
        intentBundle = intent?.getParcelableExtra<Bundle>("EXTRA_BUNDLE") as? Bundle
        viewModel.handleIntent(
            StoryIntent.Init(
                params = initParams,
                bundle = intentBundle,
            )
        )
    }

    /**
     * Returns false when the container holds no StoryFragment. A null source is passed on as an
     * empty string.
     */
    fun dispatchBackPressed(source: String?): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.not_sliding_out_panel_fragment)
        return (fragment as? StoryFragment)?.dispatchToFeedFragments(source.orEmpty()) ?: false
    }

    /**
     * Gives flushPreDraw, an extension in the companion, a way to reach super.onStop, because the
     * overridden onStop does not call it directly.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        flushPreDraw()
    }
}
