/*
 * Returns a click handler for a tapped offset. It finds the first string annotation tagged
 * "protocol" that spans the offset and opens its item through openWebUrl. Any other tap does
 * nothing.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.Context
import androidx.compose.ui.text.AnnotatedString

/**
 * 点击位置有 "protocol" 链接时打开该链接
 */
internal fun onTextClickListener(
    annotatedString: AnnotatedString,
    context: Context
): (Int) -> Unit = { offset ->
    val annotation = annotatedString.getStringAnnotations("protocol", offset, offset).firstOrNull()
    if (annotation != null) {
        // The annotation's item is used as the URL.
        val url = annotation.item
        openWebUrl(context, url)
    }
}
