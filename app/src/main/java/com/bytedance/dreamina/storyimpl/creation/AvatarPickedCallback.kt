/*
 * Wraps a five-argument picker callback and forwards each call to its delegate, unchanged and in
 * the same argument order.
 */
package com.bytedance.dreamina.storyimpl.creation

class AvatarPickedCallback(
    private val delegate: (String, String, String?, Int, Int) -> Unit
) : ((String, String, String?, Int, Int) -> Unit) {
    override fun invoke(
        assetId: String,
        localPath: String,
        downloadUrl: String?,
        width: Int,
        height: Int
    ) {
        delegate(assetId, localPath, downloadUrl, width, height)
    }
}
