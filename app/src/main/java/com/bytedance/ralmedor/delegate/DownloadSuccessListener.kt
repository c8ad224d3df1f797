/*
 * Binds a stored key to an optional save handler, answering true when no handler is set.
 */
package com.bytedance.ralmedor.delegate

class DownloadSuccessListener(
    private val function: ((Long?, Boolean) -> Boolean)?,
    private val key: Long?,
) : (Boolean) -> Boolean {

    override fun invoke(isSave: Boolean) = function?.invoke(key, isSave) ?: true
}
