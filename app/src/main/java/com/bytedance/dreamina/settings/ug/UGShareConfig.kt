package com.bytedance.dreamina.settings.ug

/**
 * Uses the fixed default text when the button text is null, empty or whitespace only.
 */
fun ShareAwemeConfig.getShareActionText(): String {
    val publishSuccessButton = this.getPublishSuccessButton()
    return if (!publishSuccessButton.isNullOrBlank()) publishSuccessButton else "去分享"
}

/**
 * Same fallback rule as getShareActionText, applied to the title.
 */
fun ShareAwemeConfig.getShareSuccessMessage(): String {
    val publishSuccessTitle = this.getPublishSuccessTitle()
    return if (!publishSuccessTitle.isNullOrBlank()) publishSuccessTitle else "发布成功！分享抖音让更多人看到～"
}
