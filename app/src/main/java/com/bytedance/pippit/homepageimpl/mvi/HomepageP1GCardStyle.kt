package com.bytedance.pippit.homepageimpl.mvi

/**
 * The look a homepage inspiration card is drawn with.
 */
enum class HomepageP1GCardStyle {
    DEFAULT,
    AI_RECOMMEND,
    DOUYIN_TEMPLATE,
    NEW_MODEL,
    SPECIAL_OPERATION,
    THEATER,
}
