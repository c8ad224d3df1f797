package com.bytedance.dreamina.albumapi.mediaprocess

import com.bytedance.dreamina.albumapi.model.MediaResource

/**
 * One step of the chain that prepares a picked media resource before it goes back to the caller.
 */
interface MediaProcessor {
    /** Each processor records its time in [map], keyed by its class. */
    fun setEachProcessCostMap(map: MutableMap<Class<out MediaProcessor>, Long>)

    /** Links [next] after this one and returns it, so calls can be chained. */
    fun setNext(next: MediaProcessor): MediaProcessor

    suspend fun process(input: MediaResource): ProcessResult
}
