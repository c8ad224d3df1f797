package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle

internal class NotifyViewReadyAction(
    private val cycle: IBulletLifeCycle,
    private val uri: Uri,
    private val view: LynxKitView
) : () -> Unit {
    override fun invoke() {
        notifyViewReady()
    }

    private fun notifyViewReady() {
        cycle.onKitViewCreated(uri, view)
    }
}
