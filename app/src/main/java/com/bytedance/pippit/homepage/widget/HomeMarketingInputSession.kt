package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.MarketingDraftV1
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * 首页 MARKETING 输入框承接的 prompt + attachments + 草稿。
 */
internal data class HomeMarketingInputSession(
    val prompt: String = "",
    val attachments: List<Attachment> = emptyList(),
    val draft: MarketingDraftV1? = null,
)
