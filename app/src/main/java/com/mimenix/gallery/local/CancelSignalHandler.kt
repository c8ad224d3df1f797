package com.mimenix.gallery.local

import android.os.CancellationSignal

/**
 * Cancels [signal] when invoked; any failure while cancelling is ignored.
 */
class CancelSignalHandler(private val signal: CancellationSignal) : (Throwable?) -> Unit {

    /**
     * The cause is ignored; every call cancels, including one with a null cause.
     */
    override fun invoke(e: Throwable?) {
        runCatching { signal.cancel() }
    }
}
