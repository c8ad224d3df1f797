/*
 * Defines the contract every fetcher implements: synchronous or callback-based filling of a given
 * Response, cancellation, and a name.
 */
package com.bytedance.forest.chain.fetchers

import com.bytedance.forest.Forest
import com.bytedance.forest.model.Request
import com.bytedance.forest.model.Response
import com.bytedance.forest.utils.ForestPipelineContext

abstract class ResourceFetcher(val forest: Forest) {
    /**
     * It must be assigned before fetching. Reading it unset throws.
     */
    lateinit var context: ForestPipelineContext
        internal set

    @Throws(InterruptedException::class)
    abstract fun fetchSync(request: Request, response: Response)

    abstract fun fetchAsync(request: Request, response: Response, callback: (Response) -> Unit)

    abstract fun cancel()

    abstract fun name(): String
}
