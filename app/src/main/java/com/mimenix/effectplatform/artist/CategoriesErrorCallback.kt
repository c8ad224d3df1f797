/*
 * Resumes a waiting coroutine with null when the category request fails, so the caller sees no
 * category map instead of an exception.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.effectplatform.artist.data.CategoryInfoItem
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 错误信息回调
 */
class CategoriesErrorCallback(private val continuation: CancellableContinuation<Map<String, List<CategoryInfoItem>>?>) :
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        continuation.resume(null)
    }
}
