/*
 * Takes reported image dimensions and skips missing or non-positive ones. A changed width and
 * height pair is stored in the avatar size state and logged.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState
import com.mimenix.log.BLog

class `CreateCharacterScreenKt$CreateCharacterScreen$9$3$4$1$3$2$1$1`(
    private val state: MutableState<Pair<Int, Int>?>
) : (Pair<Int, Int>?) -> Unit {
    override fun invoke(dimensions: Pair<Int, Int>?) {
        // If the pair is null, both values become 0, and the positive check below drops them.
        val width = dimensions?.first ?: 0
        val height = dimensions?.second ?: 0
        if (width > 0 && height > 0) {
            // 尺寸与当前记录相同时不再更新，避免重复更新
            val current = getAvatarSize(state)
            // For example, stored (100,200) with incoming (100,200) is skipped, while incoming
            // (120,200) is written and logged.
            if (current == null || current.first != width || current.second != height) {
                setAvatarSize(state, Pair(width, height))
                BLog.debug("CreateCharacterScreen", "onImageInfoListener 获取头像尺寸: width=$width, height=$height")
            }
        }
    }
}
