/*
 * Wraps the login watchdog's shared cells, decor view, host activity and coordinator in a
 * no-argument function object. Calling it hands all seven to the companion cleanup routine.
 */
package com.ralmedor.main.delegate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import kotlin.jvm.internal.Ref

class LoginWatchdogCleanupFirst(
    private val cleaned: Ref.BooleanRef,
    private val resumeRunnable: Ref.ObjectRef<Runnable?>,
    private val decorView: View,
    private val openWatchdogRunnable: Ref.ObjectRef<Runnable?>,
    private val host: AppCompatActivity,
    private val lifecycleObserver: Ref.ObjectRef<DefaultLifecycleObserver?>,
    private val coordinator: NewInstallPreHomeLoginCoordinator
) : () -> Unit {
    /**
     * The Ref cells themselves are passed, not their contents, so cleanup sees whatever the
     * observer has stored in them up to this call.
     */
    override fun invoke() {
        NewInstallPreHomeLoginCoordinator.cleanup(
            cleaned,
            resumeRunnable,
            decorView,
            openWatchdogRunnable,
            host,
            lifecycleObserver,
            coordinator
        )
    }

}
