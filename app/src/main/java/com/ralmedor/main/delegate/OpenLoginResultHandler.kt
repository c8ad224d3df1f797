/*
 * Handles one session's login result. It runs onComplete first, then marks the pre-home login
 * consumed in ReleaseSP, then finishes the session with a reason chosen from the result.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepageapi.popup.HomepageNewInstallPreHomeLoginGate

class OpenLoginResultHandler(
    private val onComplete: () -> Unit,
    private val coordinator: NewInstallPreHomeLoginCoordinator,
    private val sessionId: String
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        onComplete()
        ReleaseSP.homepageNewInstallPrehomeLoginConsumed.set(true)
        // false maps to LOGIN_CLOSE_OR_CANCEL, so a failed login and a dismissal end the session
        // alike.
        coordinator.finishSession(
            sessionId,
            if (loggedIn)
                HomepageNewInstallPreHomeLoginGate.TerminalReason.LOGIN_SUCCESS
            else
                HomepageNewInstallPreHomeLoginGate.TerminalReason.LOGIN_CLOSE_OR_CANCEL
        )
    }
}
