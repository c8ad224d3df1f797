/*
 * Zero-argument callback that forwards a shared runnable cell, a view, a shared focus-listener
 * cell and the coordinator to the companion cleanupWindowReady routine, reading the cells only
 * when invoked.
 */
package com.ralmedor.main.delegate

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class WindowReadyCleanup(
    private val runnable: Ref.ObjectRef<Runnable?>,
    private val view: View,
    private val focusListener: Ref.ObjectRef<ViewTreeObserver.OnWindowFocusChangeListener?>,
    private val coordinator: NewInstallPreHomeLoginCoordinator
) : () -> Unit {
    override fun invoke() {
        NewInstallPreHomeLoginCoordinator.cleanupWindowReady(
            runnable,
            view,
            focusListener,
            coordinator
        )
    }

}
