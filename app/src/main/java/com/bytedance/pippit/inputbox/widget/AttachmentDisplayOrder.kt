package com.bytedance.pippit.inputbox.widget

/**
 * Puts the attachments whose ids appear in [order] first, in that order,
 * followed by the remaining attachments in their original order.
 */
fun sortByDisplayOrder(
    attachments: List<Attachment>,
    order: List<String>?
): List<Attachment> {
    if (order.isNullOrEmpty() || attachments.size < 2) return attachments
    val byId = attachments.associateBy { it.id }
    // Without this, a repeated id would repeat its attachment.
    val distinctOrder = order.distinct()
    // Unknown ids are skipped. If two attachments share an id, only the last one is kept.
    val ordered = distinctOrder.mapNotNull { byId[it] }
    val orderedIds = distinctOrder.toSet()
    val extras = attachments.filterNot { orderedIds.contains(it.id) }
    return ordered + extras
}
