package com.ss.android.ugc.aweme.debug.tag.global.open

/**
 * Short-drama payment debugging, closed by default; everything else comes from SeriesDebugTag.
 */
class PaymentDebugTag : SeriesDebugTag() {
    override fun getDescription(): String = "短剧付费调试"
    override fun isDefaultOpen(): Boolean = false
}
