package com.bytedance.ralmedor.delegate

/** Forwards download progress to the optional callback together with the id. */
class DownloadProgressForwarder(
    private val callback: ((Long?, Int) -> Unit)?,
    private val id: Long?
) : (Int) -> Unit {
    override fun invoke(event: Int) {
        // Without a callback, progress is dropped; a null id is passed on as is.
        callback?.invoke(id, event)
    }
}
