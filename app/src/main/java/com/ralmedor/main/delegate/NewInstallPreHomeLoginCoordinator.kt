package com.ralmedor.main.delegate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.checkOnLogin
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepageapi.popup.HomepageNewInstallPreHomeLoginGate
import com.mimenix.log.BLog
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Asks a new install to log in once, right after the privacy dialog is agreed and before home.
 * The session is held open in the homepage gate, so logged-in popups wait until it ends.
 */
class NewInstallPreHomeLoginCoordinator {

    val gate: HomepageNewInstallPreHomeLoginGate = HomepageNewInstallPreHomeLoginGate.instance()

    private var sessionId: String? = null

    fun launch(host: AppCompatActivity) {
        val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService
        if (sessionId != null || accountService.isLoggedIn ||
            ReleaseSP.homepageNewInstallPrehomeLoginConsumed.get()
        ) {
            return
        }
        val id = UUID.randomUUID().toString()
        sessionId = id
        gate.beginSession(id)
        BLog.d(TAG, "pre-home login launched, sessionId=$id")

        val decorView = host.window.decorView
        val cleaned = Ref.BooleanRef()
        val paused = Ref.BooleanRef()
        val resumeRunnable = Ref.ObjectRef<Runnable?>()
        val openWatchdogRunnable = Ref.ObjectRef<Runnable?>()
        val lifecycleObserver = Ref.ObjectRef<DefaultLifecycleObserver?>()
        lifecycleObserver.element = LoginWatchdogObserver(
            paused, resumeRunnable, decorView, this, id, cleaned, openWatchdogRunnable, host,
            lifecycleObserver
        ).also { host.lifecycle.addObserver(it) }

        host.checkOnLogin(
            ENTER_FROM,
            OpenLoginResultHandler(
                onComplete = {
                    cleanup(
                        cleaned, resumeRunnable, decorView, openWatchdogRunnable, host,
                        lifecycleObserver, this
                    )
                },
                coordinator = this,
                sessionId = id
            )
        )
    }

    fun finishSession(sessionId: String, reason: HomepageNewInstallPreHomeLoginGate.TerminalReason) {
        BLog.d(TAG, "pre-home login finished, sessionId=$sessionId reason=$reason")
        gate.finishSession(sessionId, reason)
        if (this.sessionId == sessionId) {
            this.sessionId = null
        }
    }

    fun destroy() {
        val id = sessionId ?: return
        if (gate.isSessionPending(id)) {
            finishSession(id, HomepageNewInstallPreHomeLoginGate.TerminalReason.HOST_DESTROYED)
        }
    }

    companion object {
        private const val TAG = "NewInstallPreHomeLogin"
        private const val ENTER_FROM = "new_install_pre_home"

        /** Runs once per session: drops the pending runnables and the host observer. */
        fun cleanup(
            cleaned: Ref.BooleanRef,
            resumeRunnable: Ref.ObjectRef<Runnable?>,
            decorView: View,
            openWatchdogRunnable: Ref.ObjectRef<Runnable?>,
            host: AppCompatActivity,
            lifecycleObserver: Ref.ObjectRef<DefaultLifecycleObserver?>,
            coordinator: NewInstallPreHomeLoginCoordinator
        ) {
            if (cleaned.element) return
            cleaned.element = true
            resumeRunnable.element?.let { decorView.removeCallbacks(it) }
            resumeRunnable.element = null
            openWatchdogRunnable.element?.let { decorView.removeCallbacks(it) }
            openWatchdogRunnable.element = null
            lifecycleObserver.element?.let { host.lifecycle.removeObserver(it) }
            lifecycleObserver.element = null
        }
    }
}
