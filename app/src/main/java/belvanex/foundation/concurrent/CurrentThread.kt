/*
 * Reports whether the calling thread is the thread that owns the main looper.
 */
package belvanex.foundation.concurrent

import android.os.Looper

fun isMainThread(): Boolean {
    val looper = Looper.getMainLooper()
    return looper.thread == Thread.currentThread()
}
