package com.bytedance.ralmedor.ugapi.spi

/** What kind of id a community report's itemId is; protocolValue is what the report request sends. */
enum class CommunityReportItemIdType(val protocolValue: String) {
    COMMENT("comment"),
    REPLY("reply"),
    INSPIRATION("inspiration"),
}
