/*
 * Fetches a settings payload by running a GET on the shared NetworkManager instance through
 * executeGetSync, and returns the body text.
 */
package com.lm.components.core.settings

import com.bytedance.retrofit2.SsResponse
import com.lm.components.network.NetworkManager
import com.lm.components.network.network.INetWorker
import com.lm.components.settings.depends.INetwork

internal class SettingsNetwork : INetwork {

    override fun request(url: String): String {
        val response: SsResponse<String>? =
            (NetworkManager.instance as INetWorker).executeGetSync(url)
        // A null response or null body becomes an empty string, so callers never get null.
        return if (response?.body() != null) response.body() else ""
    }
}
