/*
 * Singleton entry point for network calls: execute forwards each Request to the looked-up
 * IKmpNetworkService inside withContext, and the caller suspends until the Response comes back.
 */
package com.bytedance.kmp.network

import com.bytedance.kmp.network.requet.Request
import com.bytedance.kmp.network.response.Response
import com.bytedance.kmp.spi.KmpServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object KmpNetworkManager {

    /**
     * Resolved once, when the object is first accessed; if no service is registered, the !! throws
     * NullPointerException at that point.
     */
    val networkService: IKmpNetworkService =
        KmpServiceManager.instance.getService(IKmpNetworkService::class)!! as IKmpNetworkService
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun execute(request: Request): Response {
        return withContext(Dispatchers.d()) {
            networkService.execute(request)
        }
    }

}
