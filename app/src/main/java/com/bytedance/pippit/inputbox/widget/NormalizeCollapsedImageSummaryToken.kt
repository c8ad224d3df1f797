package com.bytedance.pippit.inputbox.widget

/**
 * Rewrites a matched collapsed image summary token as "【@图片<group 1>】".
 */
internal object NormalizeCollapsedImageSummaryToken
    : Function1<MatchResult, CharSequence>
{
    override fun invoke(result: MatchResult): CharSequence {
        // The regex needs at least one capture group, or groupValues[1] throws.
        val summaryName = result.groupValues[1]
        return "【@图片$summaryName】"
    }
}
