/*
 * Bundles prompt display settings, and every parameter has a default so callers override only what
 * differs.
 */
package com.bytedance.ralmedor.inspiration.delegate

class PromptUIConfig(
    // 最大的prompt行数（初始化时）
    val maxPromptLine: Int = 2,
    val fixedBackground: Boolean = false,
    val maxImageCount: Int = 1,
    val expandCall: (Boolean) -> Unit = { _ -> }
)
