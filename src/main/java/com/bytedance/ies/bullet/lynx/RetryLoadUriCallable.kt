package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import java.util.concurrent.Callable

internal class RetryLoadUriCallable(
    private val view: LynxKitView,
    private val uri: Uri,
    private val url: String,
    private val cycle: IBulletLifeCycle
) : Callable<Unit> {
    override fun call() {
        retryLoadUri()
    }

    private fun retryLoadUri() {
        view.loadUriWithCycle(
            uri,
            url,
            cycle
        )
    }
}
