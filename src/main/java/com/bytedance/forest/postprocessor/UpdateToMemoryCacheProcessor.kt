/*
 * Puts successful responses into the request's forest memory manager as MemoryCacheItem entries,
 * unless executable rules them out.
 */
package com.bytedance.forest.postprocessor

import com.bytedance.forest.model.ResourceFrom2
import com.bytedance.forest.model.Response
import com.bytedance.forest.utils.MemoryCacheItem

class UpdateToMemoryCacheProcessor : BuiltinProcessor() {

    // Skips builtin resources and reused memory hits; needs a cacheable HTTP response or a custom max age
    override fun executable(response: Response): Boolean {
        // A null httpResponse counts as cacheable, because null != false. A customHttpMaxAge of 0
        // or less does not override a response marked non-cacheable.
        return response.isSuccessful &&
                !(response is ProcessedResponse && response.isCacheReused == true && response.from == ResourceFrom2.MEMORY) &&
                response.from != ResourceFrom2.BUILTIN &&
                (response.httpResponse?.isCacheable != false || response.request.customHttpMaxAge > 0)
    }

    override fun onBuiltinProcess(response: Response) {
        response.request.forest.memoryManager.put(MemoryCacheItem(response))
    }

    override val name: String = "UpdateToMemoryCacheProcessor"
}
