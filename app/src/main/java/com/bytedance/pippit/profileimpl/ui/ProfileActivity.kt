/*
 * Hosts the profile screen in a full-screen FrameLayout and routes to it through intent extras.
 * createIntent flattens a ProfileRouteRequest into extras. onCreate rebuilds the request from
 * those extras, runs it through normalizeRequest, and finishes early if it is null or invalid;
 * otherwise it attaches a ProfileFragment on first creation. onStop is routed through
 * forceDrawPass, which runs the real stop and then may dispatch a pre-draw pass.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

internal class ProfileActivity : DreaminaActivity() {

    /**
     * Exists so forceDrawPass in the companion can reach super.onStop, which it cannot call
     * directly.
     */
    fun onStopInternal() {
        super.onStop()
    }

    /**
     * Deliberately does not call super here; forceDrawPass calls it through onStopInternal.
     */
    override fun onStop() {
        forceDrawPass(this)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 2130772180)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the module is loaded before any framework restore work.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        this.applyStatusBarStyle()

        val requestResult = normalizeRequest(buildRouteRequest())
        // A null result from normalizeRequest means the target uid was blank or missing when
        // required.
        val request = requestResult ?: run {
            finish()
            return
        }
        if (!request.isValid) {
            finish()
            return
        }

        setContentView(
            FrameLayout(this).apply {
                id = CONTENT_VIEW_ID
                layoutParams = android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                )
            },
        )

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // here would add a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    CONTENT_VIEW_ID,
                    ProfileFragment.newInstance(request),
                    FRAGMENT_TAG,
                )
                .commit()
        }
    }

    /**
     * An unknown or absent tab name makes valueOf throw, so the tab falls back to WORKS; the route
     * mode similarly falls back to AUTO.
     */
    private fun buildRouteRequest(): ProfileRouteRequest {
        val initialTab = runCatching {
            ProfilePrimaryTab.valueOf(intent.getStringExtra(EXTRA_INITIAL_TAB).orEmpty())
        }.getOrDefault(ProfilePrimaryTab.WORKS)

        return ProfileRouteRequest(
            targetSecUid = intent.getStringExtra(EXTRA_TARGET_SEC_UID),
            initialTab = initialTab,
            source = intent.getStringExtra(EXTRA_SOURCE).orEmpty().ifBlank { "profile" },
            rawParams = buildRawParams(),
            routeMode = runCatching {
                ProfileRouteMode.valueOf(intent.getStringExtra(EXTRA_ROUTE_MODE).orEmpty())
            }.getOrDefault(ProfileRouteMode.AUTO),
        )
    }

    private fun buildRawParams(): Map<String, String> {
        val keys = intent.getStringArrayListExtra(EXTRA_RAW_PARAM_KEYS).orEmpty()
        val values = intent.getStringArrayListExtra(EXTRA_RAW_PARAM_VALUES).orEmpty()
        // zip stops at the shorter list, so unmatched keys or values are dropped. With duplicate
        // keys, toMap keeps the last value.
        return keys.zip(values).toMap()
    }

    companion object {
        /**
         * A fixed id, so the fragment transaction and fragment restore target the same container.
         */
        private const val CONTENT_VIEW_ID = 0x0024_0703
        private const val FRAGMENT_TAG = "pippit_profile_fragment"
        private const val EXTRA_TARGET_SEC_UID = "extra_target_sec_uid"
        private const val EXTRA_INITIAL_TAB = "extra_initial_tab"
        private const val EXTRA_SOURCE = "extra_source"
        private const val EXTRA_ROUTE_MODE = "extra_route_mode"
        private const val EXTRA_RAW_PARAM_KEYS = "extra_raw_param_keys"
        private const val EXTRA_RAW_PARAM_VALUES = "extra_raw_param_values"

        fun createIntent(
            activity: Activity,
            request: ProfileRouteRequest,
        ): Intent {
            return Intent(activity, ProfileActivity::class.java).apply {
                putExtra(EXTRA_TARGET_SEC_UID, request.targetSecUid)
                putExtra(EXTRA_INITIAL_TAB, request.initialTab.name)
                putExtra(EXTRA_SOURCE, request.source)
                putExtra(EXTRA_ROUTE_MODE, request.routeMode.name)
                // Keys and values are taken from one entry list, so their indices line up for the
                // zip in buildRawParams.
                val rawEntries = request.rawParams.entries.toList()
                putStringArrayListExtra(
                    EXTRA_RAW_PARAM_KEYS,
                    ArrayList(rawEntries.map { it.key }),
                )
                putStringArrayListExtra(
                    EXTRA_RAW_PARAM_VALUES,
                    ArrayList(rawEntries.map { it.value }),
                )
            }
        }

        // Stops the activity, then dispatches a pre-draw pass on the decor view.
        private fun forceDrawPass(activity: ProfileActivity) {
            activity.onStopInternal()
            // The pre-draw dispatch runs only when the optimizer has a context and the device is
            // on Lollipop or later; any throwable is swallowed.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) {
                }
            }
        }
    }
}
