package com.bytedance.ies.bullet.lynx

import android.net.Uri
import bolts.Task
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.BulletLogger

internal class DebugUrlFailureHandler(
    private val forest: Boolean,
    private val view: LynxKitView,
    private val uri: Uri,
    private val url: String,
    private val cycle: IBulletLifeCycle
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onDebugUrlFailed(error)
    }

    private fun onDebugUrlFailed(error: Throwable) {
        BulletLogger.printLog("${if (forest) {
            "Forest"
        } else {
            ""
        }} failed to get initial data from debug url", tag = "")
        Task.call(
            RetryLoadUriCallable(
                view,
                uri,
                url,
                cycle
            ),
            Task.b
        )
    }
}
