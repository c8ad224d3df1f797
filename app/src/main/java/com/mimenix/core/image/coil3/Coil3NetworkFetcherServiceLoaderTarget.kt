/*
 * Registers a Coil network fetcher factory for Uri data, with priority 4, whose fetchers make
 * requests through RetrofitCallFactoryNetworkClient.
 */
package com.mimenix.core.image.coil3

import coil3.Uri
import coil3.network.NetworkFetcher
import coil3.util.FetcherServiceLoaderTarget
import kotlin.reflect.KClass

@OptIn(coil3.annotation.InternalCoilApi::class)
class Coil3NetworkFetcherServiceLoaderTarget : FetcherServiceLoaderTarget<Uri>{

    override fun factory(): NetworkFetcher.Factory {
        // The client is built inside the lambda, so the factory decides when to create it.
        return NetworkFetcher.Factory({
            RetrofitCallFactoryNetworkClient()
        })
    }

    override fun priority(): Int {
        return 4
    }

    override fun type(): KClass<Uri> {
        return Uri::class
    }

}
