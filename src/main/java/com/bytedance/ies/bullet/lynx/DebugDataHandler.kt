package com.bytedance.ies.bullet.lynx

import android.net.Uri
import bolts.Task
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.ResourceInfo
import java.io.InputStream

internal class DebugDataHandler(
    private val forest: Boolean,
    private val view: LynxKitView,
    private val uri: Uri,
    private val url: String,
    private val cycle: IBulletLifeCycle
) : (ResourceInfo) -> Unit {
    override fun invoke(info: ResourceInfo) {
        onDebugDataLoaded(info)
    }

    private fun onDebugDataLoaded(info: ResourceInfo) {
        val stream: InputStream? = info.provideInputStream()
        stream?.let {
            try {
                BulletLogger.printLog("${if (forest) {
                    "Forest"
                } else {
                    ""
                }} get initial data from debug url success", tag = "")
                Task.call(
                    StreamLoadCallable(
                        view,
                        it,
                        uri,
                        url,
                        cycle),
                    Task.b
                )
            } catch (throwable: Throwable) {
                BulletLogger.printLog("${if (forest) {
                    "Forest"
                } else {
                    ""
                }} failed to get initial data from debug url", tag = "")
            }
        }
    }
}
