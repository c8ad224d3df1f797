package com.bytedance.pippit.inputbox.marketing

/** 处理营销创意选择草稿。 */
fun interface MarketingCreativeSelectionHandler {
    /** 返回处理结果。 */
    fun handleSelection(draft: MarketingCreativeSelectionDraft): Boolean
}
