/*
 * Opens the URL stored in the first "protocol" annotation that covers a tapped offset in the
 * annotated text.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.ui.text.AnnotatedString

/**
 * 打开隐私协议链接的Action类
 */
class OpenPrivacyLinkAction(
    private val annotatedString: AnnotatedString,
    private val context: android.content.Context
) :
    (Int) -> Unit {
    override fun invoke(offset: Int) {
        // 查找偏移量处的注解
        annotatedString.getStringAnnotations("protocol", offset, offset)
            .firstOrNull()?.let { annotation ->
                val url = annotation.item
                // An offset outside every such annotation gives null, so nothing is opened.
                com.bytedance.dreamina.storyimpl.creation.openWebUrl(
                    context,
                    url
                )
            }
    }
}
