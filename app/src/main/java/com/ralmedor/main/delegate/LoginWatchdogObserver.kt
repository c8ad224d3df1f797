/*
 * Watches the host activity's lifecycle so that a pre-home login session that ends without a
 * result callback still gets settled. A pause sets the shared paused cell. The next resume posts a
 * delayed check on the decor view. The check, or destruction of the host, finishes the session if
 * the gate still reports it pending, then runs the shared cleanup.
 */
package com.ralmedor.main.delegate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepageapi.popup.HomepageNewInstallPreHomeLoginGate
import com.mimenix.log.BLog
import kotlin.jvm.internal.Ref

class LoginWatchdogObserver(
    private val paused: Ref.BooleanRef,
    private val resumeRunnable: Ref.ObjectRef<Runnable?>,
    private val decorView: View,
    private val coordinator: NewInstallPreHomeLoginCoordinator,
    private val sessionId: String,
    private val cleaned: Ref.BooleanRef,
    private val openWatchdogRunnable: Ref.ObjectRef<Runnable?>,
    private val host: AppCompatActivity,
    private val lifecycleObserver: Ref.ObjectRef<DefaultLifecycleObserver?>
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        paused.element = true
    }

    override fun onResume(owner: LifecycleOwner) {
        // A resume with no pause recorded in the shared cell schedules nothing.
        if (!paused.element) return

        // The check is stored in resumeRunnable before posting, and that cell is what every
        // cleanup call receives.
        Runnable {
            handleWatchdogTimeout(
                coordinator = coordinator,
                sessionId = sessionId,
                cleaned = cleaned,
                resumeRunnable = resumeRunnable,
                decorView = decorView,
                openWatchdogRunnable = openWatchdogRunnable,
                host = host,
                lifecycleObserver = lifecycleObserver
            )
        }.also { resumeRunnable.element = it }.let {
            // The 500 ms delay gives a result callback time to finish the session first. If it
            // does, the check finds nothing pending and only cleans up.
            decorView.postDelayed(it, 500L)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A still-pending session ends with HOST_DESTROYED, while one already finished is left
        // alone. Cleanup runs in both cases.
        if (coordinator.gate.isSessionPending(sessionId)) {
            coordinator.finishSession(
                sessionId = sessionId,
                reason = HomepageNewInstallPreHomeLoginGate.TerminalReason.HOST_DESTROYED
            )
        }
        NewInstallPreHomeLoginCoordinator.cleanup(
            cleaned = cleaned,
            resumeRunnable = resumeRunnable,
            decorView = decorView,
            openWatchdogRunnable = openWatchdogRunnable,
            host = host,
            lifecycleObserver = lifecycleObserver,
            coordinator = coordinator
        )
    }

    companion object {
        // Runs after the host resumes; a session still pending means login returned without a callback.
        private fun handleWatchdogTimeout(
        coordinator: NewInstallPreHomeLoginCoordinator,
        sessionId: String,
        cleaned: Ref.BooleanRef,
        resumeRunnable: Ref.ObjectRef<Runnable?>,
        decorView: View,
        openWatchdogRunnable: Ref.ObjectRef<Runnable?>,
        host: AppCompatActivity,
        lifecycleObserver: Ref.ObjectRef<DefaultLifecycleObserver?>
    ) {

        // Not pending means another path already finished this session, so only cleanup remains.
        if (!coordinator.gate.isSessionPending(sessionId = sessionId)) {
            NewInstallPreHomeLoginCoordinator.cleanup(
                cleaned, resumeRunnable,
                decorView, openWatchdogRunnable,
                host, lifecycleObserver,
                coordinator
            )
            return
        }

        BLog.d(
            "NewInstallPreHomeLogin",
            "pre-home login returned without callback, release as close, sessionId=$sessionId"
        )
        // The login is marked consumed before the session finishes, the same order
        // OpenLoginResultHandler uses.
        ReleaseSP.homepageNewInstallPrehomeLoginConsumed.set(true)

        // Returning without a callback is treated like the user closing or cancelling login.
        coordinator.finishSession(
            sessionId = sessionId,
            reason = HomepageNewInstallPreHomeLoginGate.TerminalReason.LOGIN_CLOSE_OR_CANCEL
        )

        NewInstallPreHomeLoginCoordinator.cleanup(
            cleaned, resumeRunnable,
            decorView, openWatchdogRunnable,
            host, lifecycleObserver,
            coordinator
        )
    }
    }

}
