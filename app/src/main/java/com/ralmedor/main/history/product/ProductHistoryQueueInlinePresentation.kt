/*
 * Builds the inline cancel action and the display text for a queued product-history record; both
 * depend on isCancellationRecord. One resource string serves three roles: the cut point when
 * cleaning bottomTip, the action title and the suffix appended for cancellable records. Because
 * the text is cut at that string before the suffix is added, the suffix never appears twice.
 */
package com.ralmedor.main.history.product

import com.mimenix.core.utils.getString

/**
 * A getter, so the resource string is looked up on each access rather than stored.
 */
private val resourceText: String
    get() = getString(R.string.probe_visibility_service_desc)

/**
 * 只保留分隔符前的主描述；没有分隔符时整体去掉首尾空白。
 */
private fun trimBeforeSeparator(rawText: String): String {
    val separatorIndex = rawText.indexOf(resourceText)
    if (separatorIndex < 0) return rawText.trim()
    return rawText.substring(0, separatorIndex).trimEnd()
}

/**
 * 商品图片历史队列态的取消入口：
 *
 * 可取消排队的记录返回右侧“取消”动作，其余记录返回 null。
 */
fun buildCancelQueueAction(record: ProductHistoryRawRecord): ProductHistoryStatusInlineAction? {
    val signal = record.takeIf(ProductHistoryRawRecord::isCancellationRecord) ?: return null
    return ProductHistoryStatusInlineAction(
        title = resourceText,
        action = ProductHistoryAction(
            actionType = ProductHistoryActionType.CANCEL_QUEUE,
            targetId = signal.generateId,
            generateId = signal.generateId,
            generateType = signal.generateType,
            generateVersion = signal.generateVersion,
            reportParams = signal.businessInfo + signal.commercialInfo,
            rawAction = signal.rawPayload + signal.commercialInfo,
        ),
    )
}

/**
 * 队列卡片展示文案以 bottomTip 为主，缺省时使用 defaultText。
 *
 * 可取消排队时，在主描述后追加取消入口文案。
 */
fun resolveDisplayText(record: ProductHistoryRawRecord, defaultText: String): String {
    val cleanedText = trimBeforeSeparator(record.bottomTip ?: defaultText)
    if (!record.isCancellationRecord()) return cleanedText
    // Blank parts are dropped, so an empty cleaned text gives just the suffix, with no leading
    // space.
    return listOf(cleanedText, resourceText)
        .filter(String::isNotBlank)
        .joinToString(separator = " ")
}
