package com.ralmedor.main.delegate

import android.view.View
import android.view.ViewTreeObserver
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
    private var windowReadyCleanup: (() -> Unit)? = null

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

        // The login opens once the host window has focus again, i.e. once the privacy dialog is gone.
        val decorView = host.window.decorView
        val opened = Ref.BooleanRef()
        val cancelled = Ref.BooleanRef()
        val readyRunnable = Ref.ObjectRef<Runnable?>()
        val focusListener = Ref.ObjectRef<ViewTreeObserver.OnWindowFocusChangeListener?>()
        focusListener.element = NewInstallPreHomeLoginFocusListener(
            opened, decorView, cancelled, host, this, id, ENTER_FROM, readyRunnable, focusListener
        ).also { decorView.viewTreeObserver.addOnWindowFocusChangeListener(it) }
        windowReadyCleanup = WindowReadyCleanup(readyRunnable, decorView, focusListener, this)
        // A window that already has focus reports no change: check once on the next frame.
        readyRunnable.element = Runnable {
            if (decorView.hasWindowFocus()) {
                handleWindowFocus(
                    opened, decorView, cancelled, host, this, id, ENTER_FROM, readyRunnable,
                    focusListener, hasFocus = true
                )
            }
        }.also { decorView.post(it) }
    }

    /** Opens the login page, watching the host for a return without callback. */
    fun openLogin(host: AppCompatActivity, sessionId: String, enterFrom: String) {
        val decorView = host.window.decorView
        val cleaned = Ref.BooleanRef()
        val paused = Ref.BooleanRef()
        val resumeRunnable = Ref.ObjectRef<Runnable?>()
        val openWatchdogRunnable = Ref.ObjectRef<Runnable?>()
        val lifecycleObserver = Ref.ObjectRef<DefaultLifecycleObserver?>()
        lifecycleObserver.element = LoginWatchdogObserver(
            paused, resumeRunnable, decorView, this, sessionId, cleaned, openWatchdogRunnable, host,
            lifecycleObserver
        ).also { host.lifecycle.addObserver(it) }

        host.checkOnLogin(
            enterFrom,
            OpenLoginResultHandler(
                onComplete = LoginWatchdogCleanupFirst(
                    cleaned, resumeRunnable, decorView, openWatchdogRunnable, host,
                    lifecycleObserver, this
                ),
                coordinator = this,
                sessionId = sessionId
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
        windowReadyCleanup?.invoke()
        windowReadyCleanup = null
        val id = sessionId ?: return
        if (gate.isSessionPending(id)) {
            finishSession(id, HomepageNewInstallPreHomeLoginGate.TerminalReason.HOST_DESTROYED)
        }
    }

    companion object {
        private const val TAG = "NewInstallPreHomeLogin"
        private const val ENTER_FROM = "new_install_pre_home"

        /**
         * A focus change of the host window while the session waits to open: the first focus gain
         * opens the login, unless the host is already going, which ends the session.
         */
        fun handleWindowFocus(
            firstFlagRef: Ref.BooleanRef,
            view: View,
            secondFlagRef: Ref.BooleanRef,
            activity: AppCompatActivity,
            coordinator: NewInstallPreHomeLoginCoordinator,
            firstText: String,
            secondText: String,
            firstRef: Ref.ObjectRef<*>,
            secondRef: Ref.ObjectRef<*>,
            hasFocus: Boolean
        ) {
            if (!hasFocus || firstFlagRef.element || secondFlagRef.element) return
            @Suppress("UNCHECKED_CAST")
            cleanupWindowReady(
                firstRef as Ref.ObjectRef<Runnable?>,
                view,
                secondRef as Ref.ObjectRef<ViewTreeObserver.OnWindowFocusChangeListener?>,
                coordinator
            )
            if (activity.isFinishing || activity.isDestroyed) {
                secondFlagRef.element = true
                coordinator.finishSession(firstText, HomepageNewInstallPreHomeLoginGate.TerminalReason.HOST_DESTROYED)
                return
            }
            firstFlagRef.element = true
            coordinator.openLogin(activity, firstText, secondText)
        }

        /** Ends the wait for the host window: drops the pending check and the focus listener. */
        fun cleanupWindowReady(
            runnable: Ref.ObjectRef<Runnable?>,
            view: View,
            focusListener: Ref.ObjectRef<ViewTreeObserver.OnWindowFocusChangeListener?>,
            coordinator: NewInstallPreHomeLoginCoordinator
        ) {
            runnable.element?.let { view.removeCallbacks(it) }
            runnable.element = null
            focusListener.element?.let { view.viewTreeObserver.removeOnWindowFocusChangeListener(it) }
            focusListener.element = null
            coordinator.windowReadyCleanup = null
        }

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
