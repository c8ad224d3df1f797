/*
 * Decides whether a URL may be opened by comparing its "resource_version" query parameter against
 * the app's version name, and shows a blocking dialog when the requirement is not met. checkUrl
 * parses the URL and picks a live activity, then hands off to checkVersionParam, which asks
 * LynxResourceVersionPolicy for a decision. A failing decision either shows the dialog at once or,
 * via showWhenReady, defers it to another activity through a lifecycle callback. A URL that can't
 * be parsed, a missing activity, a blank parameter or an unreadable version name all let the URL
 * through.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.AppActivityRecorder

object LynxResourceVersionGate {
    /**
     * The version name is read on first use and then cached; PUBLICATION mode lets racing threads
     * each compute it, but they all see the first stored value.
     */
    private val currentVersionLazy: Lazy<String> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        getHostEnv().appContext.versionName
    }

    private fun getCurrentVersion(): String {
        return currentVersionLazy.value
    }

    /**
     * Excludes the given activity and any finishing or destroyed one, so passing the activity that
     * is about to close yields a different host, or null when none qualifies.
     */
    fun findDialogActivity(fallbackActivity: Activity? = null): ComponentActivity? {
        val activity: Activity? = AppActivityRecorder.findActivity {
            it != fallbackActivity && it is ComponentActivity
                    && !it.isFinishing() && !it.isDestroyed()
        }
        return activity as? ComponentActivity
    }

    fun checkUrl(url: String): Boolean {
        // Failures here return true, so an unparseable URL is allowed rather than blocked.
        val uri: Uri = runCatching { Uri.parse(url) }.getOrNull() ?: return true
        // With a null fallback, any live ComponentActivity qualifies; with none available the
        // check is skipped and the URL is allowed.
        val activity: ComponentActivity = findDialogActivity(fallbackActivity = null) ?: return true
        return checkVersionParam(activity, uri, whenReady = false)
    }

    /**
     * Returns false only for a non-ALLOW decision, after scheduling the dialog; e.g.
     * resource_version ">=2.0.0" with version name 1.5.0 gives CLIENT_TOO_LOW, a dialog and false.
     */
    fun checkVersionParam(
        activity: ComponentActivity,
        uri: Uri,
        whenReady: Boolean
    ): Boolean {
        val rawVersion: String? = runCatching { uri.getQueryParameter("resource_version") }.getOrNull()
        if (rawVersion.isNullOrBlank()) {
            return true
        }
        // The return inside getOrElse leaves checkVersionParam with true, so a failure to read the
        // version name allows the URL.
        val version: String = runCatching { getCurrentVersion() }.getOrElse { return true }
        val decision: LynxResourceVersionDecision = LynxResourceVersionPolicy.checkVersion(rawVersion, version)
        if (decision == LynxResourceVersionDecision.ALLOW) {
            return true
        }
        if (whenReady) {
            showWhenReady(activity, decision)
        } else {
            showDecisionDialog(activity, decision)
        }
        return false
    }

    // Shows the dialog on another live activity; if there is none yet, waits until the given activity is destroyed and another one is resumed.
    private fun showWhenReady(
        fallbackActivity: Activity,
        decision: LynxResourceVersionDecision
    ) {
        // Tries an immediate show on any other live activity before falling back to waiting.
        val activity: ComponentActivity? = findDialogActivity(fallbackActivity)
        if (activity != null) {
            showDecisionDialog(activity, decision)
            return
        }

        val targetActivity = fallbackActivity
        val decisionValue = decision
        AppActivityRecorder.addLifecycleCallback(object : ActivityLifecycleCallback() {
            // Both fields must be set before the dialog appears: the target must be destroyed and
            // another qualifying activity resumed, in either order.
            private var resumedActivity: ComponentActivity? = null
            private var activityDestroyed = false

            private fun dismissAndShow(resumed: ComponentActivity) {
                // Unregistering first ensures the dialog is shown once, even if more lifecycle
                // events arrive.
                AppActivityRecorder.removeLifecycleCallback(this)
                showDecisionDialog(resumed, decisionValue)
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                if (activity != targetActivity && activity is ComponentActivity
                    && !activity.isFinishing() && !activity.isDestroyed()
                ) {
                    this.resumedActivity = activity
                    // Before the target is destroyed, a resumed activity is only remembered, not
                    // used.
                    if (this.activityDestroyed) {
                        dismissAndShow(activity)
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                if (activity == targetActivity) {
                    activityDestroyed = true
                    // If nothing was recorded, a fresh lookup is tried; if that also fails, the
                    // callback stays registered and the next qualifying resume shows the dialog.
                    val resumed: ComponentActivity = resumedActivity ?: findDialogActivity(targetActivity) ?: return
                    dismissAndShow(resumed)
                }
            }
        })
    }

    /**
     * ALLOW shows nothing; the two failing decisions map to their own message strings.
     */
    fun showDecisionDialog(activity: ComponentActivity, decision: LynxResourceVersionDecision) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return
        }
        val messageResId: Int = when (decision) {
            LynxResourceVersionDecision.CLIENT_TOO_LOW -> R.string.dreamina_capcut_common_version_low
            LynxResourceVersionDecision.CLIENT_TOO_HIGH -> R.string.dreamina_capcut_common_version_high
            LynxResourceVersionDecision.ALLOW -> return
        }
        activity.runOnUiThread {
            val showDialog = fun() {
                // The state is checked again on the UI thread because the activity may finish
                // between posting and running.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return
                }
                DreaminaDialog.Builder()
                    .setTitleResId(R.string.dreamina_capcut_common_unable_title)
                    .setMessageResId(messageResId)
                    .setGravity2(1)
                    .setPositiveButton(R.string.dreamina_capcut_login_got_it) { true }
                    .showIn(activity)
                    .show()
            }
            showDialog()
        }
    }
}
