/*
 * Runs a task on a new ThreadPlus thread, passing an AsyncContext that holds the receiver only
 * through a weak reference.
 */
package com.alvabex.utility

import com.bytedance.common.utility.concurrent.ThreadPlus
import java.lang.ref.WeakReference

inline fun <T> T.runAsync(noinline task: AsyncContext<T>.() -> Unit): Unit {
    val context = AsyncContext(WeakReference(this))
    object : ThreadPlus() {
        override fun run() {
            task(context)
        }
    }.start()
}
