/*
 * Has the same fields and body as LoginWatchdogCleanupFirst, giving a second no-argument callback
 * that routes the same shared cells, view, activity and coordinator into the companion cleanup
 * routine.
 */
package com.ralmedor.main.delegate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import kotlin.jvm.internal.Ref

class LoginWatchdogCleanupSecond(
    private val cleaned: Ref.BooleanRef,
    private val resumeRunnable: Ref.ObjectRef<Runnable?>,
    private val decorView: View,
    private val openWatchdogRunnable: Ref.ObjectRef<Runnable?>,
    private val host: AppCompatActivity,
    private val lifecycleObserver: Ref.ObjectRef<DefaultLifecycleObserver?>,
    private val coordinator: NewInstallPreHomeLoginCoordinator
) : () -> Unit {
    /**
     * Holds no state of its own, so repeated calls act on the shared cells as they stand at that
     * moment.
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
