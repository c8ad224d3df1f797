package com.bytedance.pippit.inputbox.marketing

/**
 * 预览开关判定。
 */
internal object MarketingCreativePreviewGate {
    /**
     * 直接返回传入的判定结果。
     */
    fun allowPreview(currentSourceAllowed: Boolean): Boolean = currentSourceAllowed
}
