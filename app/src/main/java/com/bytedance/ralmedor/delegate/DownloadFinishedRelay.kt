package com.bytedance.ralmedor.delegate

/** Forwards the download result to the optional callback; true when there is none. */
class DownloadFinishedRelay(
    private val callback: ((Long?, Boolean) -> Boolean)?,
    private val id: Long?,
) : (Boolean) -> Boolean {
    override fun invoke(success: Boolean): Boolean {
        // Without a callback, the result counts as handled: true for success and failure alike.
        return callback?.invoke(id, success) ?: true
    }
}
