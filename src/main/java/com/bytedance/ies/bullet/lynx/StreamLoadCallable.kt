package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import java.io.InputStream
import java.util.concurrent.Callable
import kotlin.text.Charsets

internal class StreamLoadCallable(
    private val view: LynxKitView,
    private val stream: InputStream,
    private val uri: Uri,
    private val url: String,
    private val cycle: IBulletLifeCycle
) : Callable<Unit> {
    override fun call() {
        applyStreamTemplate()
    }

    private fun applyStreamTemplate() {
        view.lynxContext.setTemplateSource(
            String(stream.readBytes(), Charsets.UTF_8))
        view.loadUriWithCycle(
            uri,
            url,
            cycle
        )
    }
}
