/*
 * Resumes a suspended category request with the response's category map on success, or with null
 * on any failure, so callers need only check for null.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.core.net.Response
import com.mimenix.effectplatform.artist.data.CategoryInfoItem
import com.mimenix.effectplatform.artist.data.EffectCategoryInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

//回调函数
class CategoriesResponseCallback(private val continuation: CancellableContinuation<Map<String, List<CategoryInfoItem>>?>) :
    Function1<Response<EffectCategoryInfo>, Unit> {
    override fun invoke(response: Response<EffectCategoryInfo>) {
        if (response.success()) {
            // Relies on every successful response carrying data; a null data field throws here
            // before the continuation is resumed.
            continuation.resume(response.data!!.categoryInfo)
        } else {
            continuation.resume(null)
        }
    }
}
