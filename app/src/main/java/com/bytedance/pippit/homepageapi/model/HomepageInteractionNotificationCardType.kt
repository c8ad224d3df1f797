package com.bytedance.pippit.homepageapi.model

/**
 * Kind of an interaction notification card; rawValue is the payload's card_type.
 */
enum class HomepageInteractionNotificationCardType(val rawValue: Int) {
    LIKE(1),
    COMMENT(2),
    FOLLOW(3),
    REMAKE(4),
    CONTINUATION(5),
}
