/*
 * Hands a Runnable to the main-thread executor, which is fetched once when the object is first
 * used.
 */
package belvanex.foundation.utils

import belvanex.foundation.concurrent.scheduler.getBaseSchedulers

object Transmitter {
    private val executor = getBaseSchedulers().mainThreadExecutor()

    fun transmitToMainThread(runnable: Runnable) {
        executor.delegate { runnable.run() }
    }
}
