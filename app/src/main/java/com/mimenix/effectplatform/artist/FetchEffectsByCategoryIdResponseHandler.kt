/*
 * Completes a suspended category fetch from a network response. On success it records the
 * response's request id under the category id and then resumes with the data; any other response
 * resumes with null.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.core.net.Response
import com.mimenix.effectplatform.artist.api.EffectsByCategoryIdResponseData
import com.mimenix.effectplatform.resource.ResourceManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchEffectsByCategoryIdResponseHandler(
    private val categoryId: String,
    private val continuation: CancellableContinuation<EffectsByCategoryIdResponseData?>
) : (Response<EffectsByCategoryIdResponseData>) -> Unit {

    override fun invoke(response: Response<EffectsByCategoryIdResponseData>) {
        if (response.success()) {
            // Stored before resuming, so code after the suspension point can already read the id.
            ResourceManager.putRequestId(categoryId , response.data!!.requestId)
            continuation.resume(response?.data)
        } else {
            continuation.resume(null)
        }
    }

}
