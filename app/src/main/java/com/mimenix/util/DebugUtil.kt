/*
 * Runs an action only in debug builds and keeps a lazily built object stream that discards its
 * output. Both let PatchProxy supply a result first.
 */
package com.mimenix.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.coreContext
import java.io.ObjectOutputStream
import java.io.OutputStream

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

private var objOutputStreamChangeQuickRedirect: ChangeQuickRedirect? = null
/**
 * This is built on first access only; a supported patch result replaces the stream.
 */
private val objOutputStream: ObjectOutputStream by lazy {
    val result = PatchProxy.proxy(arrayOf<Any>(), null, objOutputStreamChangeQuickRedirect, false, 38828)
    if (result.isSupported) {
        return@lazy result.result as ObjectOutputStream
    }
    // Backed by a stream that discards everything written to it
    ObjectOutputStream(object : OutputStream() {
        override fun write(b: Int) {}
    })
}

fun runInDebug(action: () -> Unit) {
    // A supported patch result returns early, so the action never runs.
    if (PatchProxy.proxy(arrayOf(action), null, changeQuickRedirect, true, 38829).isSupported) {
        return
    }
    if (coreContext().buildInfo().isDebug()) {
        action.invoke()
    }
}
