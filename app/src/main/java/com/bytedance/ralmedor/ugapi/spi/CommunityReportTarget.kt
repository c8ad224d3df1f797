/*
 * Identifies the community item to report, with an optional parent comment id.
 */
package com.bytedance.ralmedor.ugapi.spi

data class CommunityReportTarget(
    val business: CommunityReportBusiness,
    val itemId: String,
    val itemIdType: CommunityReportItemIdType,
    val enterFrom: CommunityReportEnterFrom,
    val commentParentId: String?
)
