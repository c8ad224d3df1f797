package com.bytedance.pippit.inputbox.marketing

/** 提供营销创意当前的选中摘要。 */
interface MarketingCreativeSelectionSnapshotProvider {
    /** 返回当前的选中摘要。 */
    fun snapshot(): MarketingCreativeSelectionSnapshot
}
