package com.mimenix.ug_dy_back_tips.data

import com.ss.android.ugc.ug.back_tips.BackToWhere

/**
 * The app a back-tips bar returns to, chosen by the enter_from of the route that opened the page.
 */
enum class UGDyBackTipsTarget(val enterFrom: String, private val backToWhere: BackToWhere) {
    AWEME("aweme", BackToWhere.AWEME),
    AWEME_LITE("aweme_lite", BackToWhere.AWEME_LITE),
    AWEME_HOT_SOON("aweme_hotsoon", BackToWhere.AWEME_HOT_SOON);

    fun toBackToWhere(): BackToWhere = backToWhere

    companion object {
        /** The target whose enterFrom matches, ignoring case; null for any other source. */
        fun parse(enterFrom: String): UGDyBackTipsTarget? =
            entries.firstOrNull { it.enterFrom.equals(enterFrom, ignoreCase = true) }
    }
}
