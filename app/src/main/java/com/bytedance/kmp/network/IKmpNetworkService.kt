/*
 * Service contract that turns one Request into one Response through a suspending call, so it is
 * looked up through the service interface.
 */
package com.bytedance.kmp.network

import com.bytedance.kmp.network.requet.Request
import com.bytedance.kmp.network.response.Response
import com.bytedance.kmp.spi.IKmpService

interface IKmpNetworkService : IKmpService {

    suspend fun execute(request: Request): Response

}
