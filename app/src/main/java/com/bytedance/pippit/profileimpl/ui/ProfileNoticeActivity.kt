/*
 * Hosts the profile notice fragment in a full-screen FrameLayout. The route request travels
 * through the intent as a source string plus two parallel string lists of parameter keys and
 * values. createIntent writes that format and buildRouteRequest reads it back.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ProfileNoticeActivity : DreaminaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which may restore fragments that depend on the loaded
        // module.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply {
            // This id must match the one passed to replace below, or the transaction has no
            // container to attach to.
            id = 2361090
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(container)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(2361090, ProfileNoticeFragment.newInstance(buildRouteRequest()), "pippit_profile_notice_fragment")
                .commit()
        }
    }

    override fun onStop() {
        performStop()
        // Flushes a pending pre-draw pass after stopping to avoid enter-transition crashes.
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }

    fun performStop() {
        super.onStop()
    }

    private fun buildRouteRequest(): ProfileNoticeRouteRequest {
        return ProfileNoticeRouteRequest(
            intent.getStringExtra("extra_source").orEmpty().ifBlank { "schema" },
            buildRawParams()
        )
    }

    private fun buildRawParams(): Map<String, String> {
        val keys = intent.getStringArrayListExtra("extra_raw_param_keys").orEmpty()
        val values = intent.getStringArrayListExtra("extra_raw_param_values").orEmpty()
        // zip stops at the shorter list, and when a key repeats, toMap keeps the last value.
        return keys.zip(values).toMap()
    }

    companion object {
        fun createIntent(activity: Activity, request: ProfileNoticeRouteRequest): Intent {
            return Intent(activity, ProfileNoticeActivity::class.java).apply {
                putExtra("extra_source", request.source)
                // Copying the entries into one list lets both mapped lists follow the same order,
                // so each key index matches its value index.
                val rawParams = request.rawParams.entries.toList()
                putStringArrayListExtra("extra_raw_param_keys", ArrayList(rawParams.map { it.key }))
                putStringArrayListExtra("extra_raw_param_values", ArrayList(rawParams.map { it.value }))
            }
        }
    }
}
