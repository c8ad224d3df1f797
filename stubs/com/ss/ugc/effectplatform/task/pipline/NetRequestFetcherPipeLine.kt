// Stand-in for the effect platform SDK's fetch step (com.ss.ugc.effectplatform.task.pipline.NetRequestFetcherPipeLine),
// which no registry serves: sends the request through the app's network client; a non-2xx answer is an error.
package com.ss.ugc.effectplatform.task.pipline

import belvanex.foundation.task.IPipeLine
import com.ss.ugc.effectplatform.bridge.network.INetworkClient
import com.ss.ugc.effectplatform.bridge.network.NetRequest
import com.ss.ugc.effectplatform.bridge.network.NetResponse
import java.io.IOException

class NetRequestFetcherPipeLine(private val networkClient: INetworkClient) : IPipeLine<NetRequest, NetResponse> {
    override fun process(input: NetRequest): NetResponse {
        val response = networkClient.fetchFromNetwork(input)
        if (response.statusCode !in 200..299) {
            response.bodyStream.close()
            throw IOException("fetch ${input.url} failed: ${response.statusCode} ${response.errorMsg.orEmpty()}")
        }
        return response
    }
}
