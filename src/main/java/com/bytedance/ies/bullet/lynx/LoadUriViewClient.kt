package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.LynxViewClient

class LoadUriViewClient(
    private val cycle: IBulletLifeCycle,
    private val uri: Uri,
    private val view: LynxKitView,
    private val url: String
) : LynxViewClient() {
    override fun onLoadSuccess() {
        cycle.onKitViewDestroyed(uri, view)
    }

    override fun onRuntimeReady() {
        cycle.onKitViewLoaded(uri, view)
    }

    override fun onReceivedError(error: LynxError?) {
        view.handleLynxError(url, error)
        if (error != null && error.isFatal) {
            cycle.onLoadError(uri, Throwable(error.toString()))
        }
    }
}
