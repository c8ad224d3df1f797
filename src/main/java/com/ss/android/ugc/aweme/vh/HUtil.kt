/*
 * Internal helpers for components: conditional error reporting, interface collection for ability
 * binding, and timing.
 */
package com.ss.android.ugc.aweme.vh

import android.os.SystemClock
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.global.ProblemLeftTag

/**
 * Throws only when the ProblemLeftTag test switch is open; otherwise it returns silently and
 * callers carry on.
 */
internal fun throwException(msg: String) {
    if (LocalTestManager.isOpen(ProblemLeftTag::class.java)) {
        throw IllegalAccessException(msg)
    }
}

/**
 * Collects only directly declared interfaces from each class below HComponent, not interfaces they
 * inherit.
 */
internal fun <T : HComponent<*>> getSuperInterfaces(clazz: Class<T>): Iterable<Class<*>> {
    val set = mutableSetOf<Class<*>>()
    var current = clazz
    while (current != HComponent::class.java) {
        set.addAll(current.interfaces)
        current = current.superclass as Class<T>
    }
    return set
}

internal inline fun <T> timerLog(tag: String, info: String = "", block: () -> T): T {

    val begin = SystemClock.elapsedRealtimeNanos()

    val result = block.invoke()

    // Converts nanoseconds to microseconds.
    val cost = (SystemClock.elapsedRealtimeNanos() - begin) / 1000
    return result
}
