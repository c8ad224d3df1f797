package com.bytedance.ralmedor.delegate

/** Forwards download progress to the optional callback together with the id. */
class DownloadProgressRelay(
    private val callback: ((Long?, Int) -> Unit)?,
    private val id: Long?,
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Without a callback, progress is dropped; a null id is passed on as is.
        callback?.invoke(id, progress)
    }
}
