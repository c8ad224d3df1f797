package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem

/**
 * 统一提交数据类，封装所有提交参数
 */
data class FloatingSubmitRequest(
    val target: InspirationItem? = null,
    val prompt: String,
    val items: List<ImagePreviewItem>,
    val quickCharacterList: List<CharacterItem>,
    val params: List<String>,
    val onSubmitResult: (String, Boolean, String) -> Unit,
    val attempt: ShortDramaSubmitAttempt? = null,
    var isCancelled: Boolean = false
)
