/*
 * Hosts the profile character list. createIntent packs a route request into extras, and onCreate
 * reads it back with the same keys and hands it to a fragment in a full-screen container. onStop
 * runs through dispatchPreDraw, which does the base stop and may then trigger a pre-draw pass on
 * the window's view tree.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListRouteRequest
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ProfileCharacterListActivity : DreaminaActivity() {

    companion object {
        const val EXTRA_TARGET_SEC_UID = "extra_target_sec_uid"
        const val EXTRA_IS_OWNER = "extra_is_owner"
        const val EXTRA_PUBLIC_CHARACTER_COUNT = "extra_public_character_count"
        const val EXTRA_AUTHOR_ID = "extra_author_id"

        /**
         * These keys must match the ones read in buildRouteRequest, or the fragment falls back to
         * default values.
         */
        fun createIntent(
            activity: Activity,
            request: ProfileCharacterListRouteRequest
        ): Intent {
            return Intent(activity, ProfileCharacterListActivity::class.java).apply {
                putExtra(EXTRA_TARGET_SEC_UID, request.targetSecUid)
                putExtra(EXTRA_IS_OWNER, request.isOwner)
                putExtra(EXTRA_PUBLIC_CHARACTER_COUNT, request.publicCharacterCount)
                putExtra(EXTRA_AUTHOR_ID, request.authorId)
            }
        }

        fun dispatchPreDraw(activity: ProfileCharacterListActivity) {
            activity.stopActivity()
            run {
                if (EnterTransitionCrashOptimizer.getContext() != null) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        try {
                            // Any Throwable from the pre-draw dispatch is swallowed, so stopping
                            // still completes.
                            activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                        } catch (_: Throwable) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the base onStop directly, because the overridden onStop would re-enter
     * dispatchPreDraw.
     */
    fun stopActivity() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        applyStatusBarStyle()
        setContentView(
            FrameLayout(this).apply {
                // The same id is the fragment container passed to replace below, so the two must
                // change together.
                id = 2361105
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        )
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    2361105,
                    ProfileCharacterListFragment.newInstance(buildRouteRequest()),
                    "pippit_profile_character_list_fragment"
                )
                .commit()
        }
    }

    override fun onStop() {
        dispatchPreDraw(this)
    }

    /**
     * A missing string extra becomes an empty string and a missing owner flag becomes false. The
     * count falls back to 0 when it is absent or not stored as a Long.
     */
    private fun buildRouteRequest(): ProfileCharacterListRouteRequest {
        return ProfileCharacterListRouteRequest(
            targetSecUid = intent.getStringExtra(EXTRA_TARGET_SEC_UID).orEmpty(),
            isOwner = intent.getBooleanExtra(EXTRA_IS_OWNER, false),
            publicCharacterCount = intent.getLongExtra(EXTRA_PUBLIC_CHARACTER_COUNT, 0L),
            authorId = intent.getStringExtra(EXTRA_AUTHOR_ID).orEmpty()
        )
    }
}
