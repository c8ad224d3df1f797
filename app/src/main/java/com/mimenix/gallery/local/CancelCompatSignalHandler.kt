package com.mimenix.gallery.local

import androidx.core.os.CancellationSignal

/**
 * Cancels [signal] when invoked; any failure while cancelling is ignored.
 */
class CancelCompatSignalHandler(private val signal: CancellationSignal) : (Throwable?) -> Unit {

    /**
     * The cause is ignored; a null cause still cancels the compat signal.
     */
    override fun invoke(e: Throwable?) {
        runCatching { signal.cancel() }
    }
}
