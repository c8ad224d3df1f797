/*
 * Suspend helper that joins a submit request with its preview items into one Pair so both travel
 * as a single value. Unless a patched result replaces it, it returns the two arguments unchanged
 * as first and second.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var patchRedirect: ChangeQuickRedirect? = null

suspend fun pairSubmitRequest(
    request: FloatingSubmitRequest,
    previewItems: List<ImagePreviewItem>
): Pair<FloatingSubmitRequest, List<ImagePreviewItem>> {
    val redirect = patchRedirect
    if (redirect != null) {
        val result = PatchProxy.a(request, previewItems, null, redirect, false, 53707)
        if (result.a) {
            @Suppress("UNCHECKED_CAST")
            return result.b as Pair<FloatingSubmitRequest, List<ImagePreviewItem>>
        }
    }
    return request to previewItems
}
