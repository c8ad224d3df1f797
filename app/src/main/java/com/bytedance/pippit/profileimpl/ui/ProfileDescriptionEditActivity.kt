/*
 * Hosts a single fragment for editing a profile description and hands the outcome back to the
 * launching screen as an activity result. Callers build the launch intent with createIntent and
 * read the outcome with parseResult. The fragment ends the screen through saveDescription or
 * cancelEdit, each of which sets the result before finishing. Stop handling goes through a
 * companion helper that runs the normal stop first and may then force a pre-draw pass.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ProfileDescriptionEditActivity : DreaminaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the module is loaded before any restored fragments
        // are recreated.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        // Any exit that skips saveDescription, such as back, reports a cancelled result.
        setResult(Activity.RESULT_CANCELED)
        setContentView(
            FrameLayout(this).apply {
                id = FRAGMENT_CONTAINER_ID
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        )
        // On recreation the fragment manager restores the existing fragment, so adding only on
        // first create avoids a duplicate; commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    FRAGMENT_CONTAINER_ID,
                    ProfileDescriptionEditFragment.newInstance(
                        initialDescription = intent.getStringExtra(EXTRA_INITIAL_DESCRIPTION)
                    ),
                    "pippit_profile_description_edit_fragment"
                )
                .commitNow()
        }
    }

    internal fun saveDescription(description: String) {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_RESULT_SAVED, true)
                .putExtra(EXTRA_RESULT_DESCRIPTION, description)
        )
        finish()
    }

    internal fun cancelEdit() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * super is not called here directly; dispatchPreDraw calls superOnStop first.
     */
    override fun onStop() {
        dispatchPreDraw(this)
    }

    fun superOnStop() {
        super.onStop()
    }

    companion object {
        private const val FRAGMENT_CONTAINER_ID = 2361092
        private const val EXTRA_INITIAL_DESCRIPTION = "extra_initial_description"
        private const val EXTRA_RESULT_SAVED = "extra_result_saved"
        private const val EXTRA_RESULT_DESCRIPTION = "extra_result_description"

        // 执行系统 onStop 后，在转场崩溃优化启用时手动分发 onPreDraw
        fun dispatchPreDraw(activity: ProfileDescriptionEditActivity) {
            activity.superOnStop()
            if (EnterTransitionCrashOptimizer.getContext() == null) {
                return
            }
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    // Anything thrown during the forced pre-draw is swallowed so stopping still
                    // completes.
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }

        fun createIntent(
            context: Context,
            initialDescription: String?
        ): Intent {
            return Intent(context, ProfileDescriptionEditActivity::class.java).apply {
                putExtra(EXTRA_INITIAL_DESCRIPTION, initialDescription)
            }
        }

        fun parseResult(
            resultCode: Int,
            data: Intent?
        ): String? {
            // A result counts only with a non-null intent whose saved flag is true. RESULT_OK with
            // null data gives null, and so does a saved result that lacks the description extra.
            val saved = data?.getBooleanExtra(EXTRA_RESULT_SAVED, false) == true
            return if (resultCode == Activity.RESULT_OK && saved && data != null) {
                data.getStringExtra(EXTRA_RESULT_DESCRIPTION)
            } else {
                null
            }
        }
    }
}
