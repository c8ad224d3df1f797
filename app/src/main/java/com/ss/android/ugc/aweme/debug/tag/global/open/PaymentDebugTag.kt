/*
 * Declares a short-drama payment debug tag extending SeriesDebugTag, closed by default, with owner
 * inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

class PaymentDebugTag : SeriesDebugTag() {
    override val description get(): String = "短剧付费调试"
    override val isDefaultOpen get(): Boolean = false
}
