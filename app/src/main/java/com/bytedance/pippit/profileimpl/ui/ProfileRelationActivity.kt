/*
 * Hosts the profile relation screen. onCreate rebuilds a route request from intent extras,
 * normalizes it and passes it to a fragment placed in a full-screen FrameLayout built in code.
 * createIntent is the writing side: it normalizes a request and stores each field under the same
 * extra keys that buildRouteRequest reads, so key names and types must change together in both
 * places. The two counts are written only when non-null, and getOptionalLongExtra turns a missing
 * key back into null.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationTab
import com.bytedance.pippit.profileimpl.mvi.normalizeRouteRequest
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ProfileRelationActivity : DreaminaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The loader runs before super.onCreate, which is where the fragment manager restores any
        // saved fragments.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        applyStatusBarStyle()
        // Normalization runs again on the reading side because the extras may not have been
        // written by createIntent.
        val routeRequest = normalizeRouteRequest(buildRouteRequest())
        setContentView(
            FrameLayout(this).apply {
                id = RELATION_CONTAINER_ID
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        )
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    RELATION_CONTAINER_ID,
                    ProfileRelationFragment.newInstance(routeRequest),
                    "pippit_profile_relation_fragment"
                )
                .commit()
        }
    }

    /**
     * super.onStop is not called here directly; dispatchPreDraw calls it first, so that call must
     * stay inside the helper.
     */
    override fun onStop() {
        dispatchPreDraw()
    }

    // Stops the activity, then forces a pre-draw pass on the decor view when the optimizer is active
    private fun dispatchPreDraw() {
        super.onStop()
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
                // Failures while dispatching pre-draw are ignored
            }
        }
    }

    private fun buildRouteRequest(): ProfileRelationRouteRequest {
        return ProfileRelationRouteRequest(
            targetSecUid = intent.getStringExtra("extra_target_sec_uid"),
            profileSecUid = intent.getStringExtra("extra_profile_sec_uid"),
            viewerScopeKey = intent.getStringExtra("extra_viewer_scope_key"),
            initialTab = runCatching {
                // A missing extra becomes an empty string, and valueOf throws for that or any
                // unknown name, so runCatching falls back to FOLLOWERS.
                ProfileRelationTab.valueOf(intent.getStringExtra("extra_initial_tab").orEmpty())
            }.getOrDefault(ProfileRelationTab.FOLLOWERS),
            followerCount = intent.getOptionalLongExtra("extra_follower_count"),
            followingCount = intent.getOptionalLongExtra("extra_following_count"),
            isVisitor = intent.getBooleanExtra("extra_is_visitor", false),
        )
    }

    companion object {
        /**
         * A fixed id lets the add transaction and restored fragments find the same container after
         * the activity is recreated.
         */
        private const val RELATION_CONTAINER_ID = 2361094

        fun createIntent(activity: Activity, request: ProfileRelationRouteRequest): Intent {
            val normalized = normalizeRouteRequest(request)
            return Intent(activity, ProfileRelationActivity::class.java).apply {
                putExtra("extra_target_sec_uid", normalized.targetSecUid)
                putExtra("extra_profile_sec_uid", normalized.profileSecUid)
                putExtra("extra_viewer_scope_key", normalized.viewerScopeKey)
                putExtra("extra_initial_tab", normalized.initialTab.name)
                // A null count is left out so that the reading side gets null rather than 0L.
                normalized.followerCount?.let { putExtra("extra_follower_count", it) }
                normalized.followingCount?.let { putExtra("extra_following_count", it) }
                putExtra("extra_is_visitor", normalized.isVisitor)
            }
        }
    }
}
