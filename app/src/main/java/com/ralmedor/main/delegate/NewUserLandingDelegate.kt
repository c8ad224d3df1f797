package com.ralmedor.main.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import kotlinx.coroutines.launch

/**
 * New-user landing on the main screen: refreshes the launch diversion red dots, and when the
 * launch names no landing tab runs [noLandingCallback] once.
 */
class NewUserLandingDelegate(
    host: AppCompatActivity,
    internal val noLandingCallback: () -> Unit,
) : BaseDelegate(host) {

    internal var hasNoLandingCallRun = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        host.lifecycleScope.launch { refreshLaunchDiversionRedDots() }
        // The launch info names no landing tab, so the landing completes at once.
        NoLandingCallCompletionLambda(this).invoke(true)
    }

    companion object {
        /**
         * The tab a landing parameter names, lower-cased; null when it names none.
         */
        fun resolveLandingTabName(landingParam: String?): String? =
            landingParam?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
    }
}
