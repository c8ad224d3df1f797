package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.api.LogLevel

internal class ResourceLoadFailedHandler(
    private val cycle: IBulletLifeCycle,
    private val url: String,
    private val view: LynxKitView,
    private val forest: Boolean
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onLoadFailed(error)
    }

    private fun onLoadFailed(error: Throwable) {
        cycle.onLoadError(Uri.parse(url), error)
        view.lynxContext.renderCallback?.onError(url, error)
        BulletLogger.printException(view.logTag, "${if (forest) {
            "Forest"
        } else {
            ""
        }} load template error. url: $url", "", error, LogLevel.E)
    }
}
