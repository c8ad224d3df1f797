/*
 * A suspend function object that resolves a download URL from the stored url and producer, always
 * passing true.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.ralmedor.viewmodel.Producer

internal class DraftUrlResolver(
    private val url: String,
    private val producer: Producer
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        return resolveDownloadUrl(url, producer, true)
    }
}
