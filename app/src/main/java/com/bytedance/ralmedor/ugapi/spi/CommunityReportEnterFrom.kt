package com.bytedance.ralmedor.ugapi.spi

/** Where the user opened a community report; protocolValue is sent as the request's enter_from. */
enum class CommunityReportEnterFrom(val protocolValue: String) {
    DRAMA_COMMENT("drama_comment"),
    DRAMA_FEED("drama_feed"),
    INSPIRATION_DETAIL("inspiration_detail"),
}
