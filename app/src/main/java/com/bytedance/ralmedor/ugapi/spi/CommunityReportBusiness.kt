package com.bytedance.ralmedor.ugapi.spi

/** The business a community report is filed under; protocolValue is what the report request sends. */
enum class CommunityReportBusiness(val protocolValue: String) {
    COMMENT("comment"),
    DRAMA("drama"),
    INSPIRATION("inspiration"),
}
