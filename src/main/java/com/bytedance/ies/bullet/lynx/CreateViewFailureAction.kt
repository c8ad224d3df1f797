package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle

internal class CreateViewFailureAction(
    private val cycle: IBulletLifeCycle,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        reportCreateFailure()
    }

    private fun reportCreateFailure() {
        cycle.onLoadError(uri, Throwable("create lynx view fail"))
    }
}
