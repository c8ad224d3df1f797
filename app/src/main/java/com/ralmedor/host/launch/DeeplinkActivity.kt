/*
 * Hosts launches that arrive through a URI. It saves the intent's URI before base setup, waits
 * until privacy is accepted and the launcher tasks report completion, then chooses between the
 * saved URI and the current intent URI. The chosen URI becomes DeeplinkData and is sent to the
 * view model; if there is none, the activity finishes. On stop, it runs the base onStop and then
 * forces a pre-draw pass on the window.
 */
package com.ralmedor.host.launch

import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.ralmedor.host.launch.core.LauncherIntent
import com.ralmedor.host.launch.core.LauncherState
import com.ralmedor.host.launch.delegate.DeeplinkDelegate
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

class DeeplinkActivity : BaseLauncherActivity() {

    override fun getLaunchSource(): String {
        return sourceName
    }

    private val sourceName = "deeplink"

    init {
        attachDelegate(this, DeeplinkDelegate(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the value compared later is the one present at creation,
        // whatever the base setup does with the intent afterwards.
        val capturedDeeplinkUri = intent.data
        super.onCreate(savedInstanceState)
        BLog.i(TAG, "onCreate")

        // No activity recorded yet: set the window background right away
        if (AppActivityRecorder.getTopActivity() == null) {
            window.setBackgroundDrawable(getDrawable(2130841984))
        }

        // Observation starts only after acceptance, and any later true emission from the LiveData
        // resolves again and sends the view model another SetDeeplinkData intent.
        subscribe(launcherViewModel, LauncherState::hasPrivacyAccepted) { accepted ->
            if (!accepted) return@subscribe
            val liveData = DreaminaLauncher.allTasksCompleteLiveData
            liveData.observe(this) { inited ->
                if (!inited) {
                    return@observe
                }
                val data = resolveDeeplinkData(capturedDeeplinkUri)
                if (data == null) {
                    BLog.w(TAG, "empty data, finish")
                    finish()
                    return@observe
                }
                launcherViewModel.sendIntent(LauncherIntent.SetDeeplinkData(data))
            }
        }
    }

    /**
     * Returns null only when both URIs are null. The log records which source won and the query
     * keys of each URI.
     */
    fun resolveDeeplinkData(capturedDeeplinkUri: Uri?): DeeplinkData? {
        val currentIntentDeeplinkUri = intent.data
        val selectedUri = pickBestUri(capturedDeeplinkUri, currentIntentDeeplinkUri)
        BLog.i(
            TAG,
            "[resolveDeeplinkData] selected=${describeSource(selectedUri, capturedDeeplinkUri, currentIntentDeeplinkUri)}" +
                    ", capturedCount=${capturedDeeplinkUri.countQueryParams()}" +
                    ", currentCount=${currentIntentDeeplinkUri.countQueryParams()}" +
                    ", capturedKeys=${capturedDeeplinkUri.queryParamKeys()}" +
                    ", currentKeys=${currentIntentDeeplinkUri.queryParamKeys()}" +
                    ", selectedUri=$selectedUri"
        )
        return selectedUri?.let { DeeplinkData.fromUri(it) }
    }

    private fun pickBestUri(first: Uri?, second: Uri?): Uri? {
        if (first == null) return second
        if (second == null) return first

        val isSameBaseRoute = first.scheme == second.scheme &&
            first.host == second.host &&
            first.path == second.path
        if (!isSameBaseRoute) return second

        return if (first.countQueryParams() < second.countQueryParams()) second else first
    }

    private fun describeSource(selectedUri: Uri?, capturedUri: Uri?, currentIntentUri: Uri?): String = when {
        selectedUri == null -> "null"
        selectedUri == capturedUri -> "captured"
        selectedUri == currentIntentUri -> "current"
        else -> "unknown"
    }

    /**
     * queryParameterNames throws on opaque URIs such as mailto:, so a failure counts as zero.
     */
    private fun Uri?.countQueryParams(): Int {
        val uri = this ?: return 0
        return runCatching { uri.queryParameterNames.size }.getOrDefault(0)
    }

    private fun Uri?.queryParamKeys(): String {
        val uri = this ?: return "null"
        return runCatching { uri.queryParameterNames.sorted().joinToString(separator = ",") }
            .getOrDefault("unavailable")
    }

    fun superOnStop() {
        super.onStop()
    }

    /**
     * super.onStop is not called here but through dispatchPreDraw, which runs it first.
     */
    override fun onStop() {
        dispatchPreDraw()
    }

    companion object {
        private const val TAG = "DeeplinkActivity"
    }
}

private fun DeeplinkActivity.dispatchPreDraw() {
    superOnStop()
    // The pre-draw runs only after the base stop and only when the optimizer holds a context.
    if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
        hookTransitionExt()
    }
}

private fun DeeplinkActivity.hookTransitionExt() {
    try {
        // Any throwable from the dispatch is swallowed, so stopping the activity does not fail.
        this.window.decorView.viewTreeObserver.dispatchOnPreDraw()
    } catch (ignored: Throwable) {
    }
}
