/*
 * Builds the status text and the action buttons shown for a product-history record, reading most
 * flags from the record's commercialInfo string map. The button builders never construct buttons
 * themselves; they pass label, style and action to a caller-supplied factory and return the
 * results in display order. Most keys are read in both snake_case and camelCase spellings through
 * firstNonBlank, and the snake_case value wins when both are non-blank. The speed-up and VIP
 * buttons both depend on hasTaskIdWithoutRun.
 */
package com.ralmedor.main.history.product

import com.mimenix.core.utils.getString
import java.util.Locale

fun getDefaultStatusText(): String = getString(R.string.qlp_default_product_history_processing)

fun isCancellationRecord(record: ProductHistoryRawRecord): Boolean = shouldShowCancel(record)

/**
 * The explicit JVM name is required because this extension and the top-level function above would
 * otherwise compile to static methods with the same name and parameter list.
 */
@JvmName("isCancellationRecordOf")
fun ProductHistoryRawRecord.isCancellationRecord(): Boolean = isCancellationRecord(this)

fun buildStatusText(record: ProductHistoryRawRecord): String {
    // A status keyed by generateId takes precedence; the error fields are consulted only when that
    // lookup returns null.
    val productHistoryStatus = ProductHistoryCancellationPresentation.getRunStatus(record.generateId)
    if (productHistoryStatus != null) {
        return productHistoryStatus
    }

    // errMsg is preferred over bottomTip, with a fixed failure text when both are null or blank.
    val errMsg = firstNonBlank(record.errMsg, record.bottomTip) ?: "创作失败"
    // The refund suffix is appended only when credit perception is off and the message mentions
    // none of the four keywords; for example "网络错误" becomes "网络错误，积分或试用次数稍后退还".
    return if (
        errMsg.contains("取消") ||
        errMsg.contains("终止") ||
        ProductHistoryCommercialResolver.isCreditPerceptionEnabled() ||
        errMsg.contains("积分") ||
        errMsg.contains("试用次数")
    ) {
        errMsg
    } else {
        "$errMsg，积分或试用次数稍后退还"
    }
}

fun buildCommercialButtons(
    record: ProductHistoryRawRecord,
    commercialInfo: Map<String, String>,
    statusButtonFactory: (ProductHistoryRawRecord, String, ProductHistoryStatusButtonStyle, ProductHistoryActionType) -> ProductHistoryStatusButton,
): List<ProductHistoryStatusButton> {
    val buttons = mutableListOf<ProductHistoryStatusButton>()
    val paywallLink = ProductHistoryCommercialResolver.getPaywallLink(commercialInfo)

    // The when takes only the first matching branch, so a record passing several paywall checks
    // gets just that branch's buttons, and a record passing none gets an empty list.
    when {
        ProductHistoryCommercialResolver.isSingleCreditsPaywall(commercialInfo) -> {
            // The invite button is added even without a paywall link; only the purchase button
            // needs the link.
            buttons += statusButtonFactory(
                record,
                "邀请好友得积分",
                ProductHistoryStatusButtonStyle.SECONDARY,
                ProductHistoryActionType.INVITE_FOR_CREDITS
            )
            if (!paywallLink.isNullOrBlank()) {
                buttons += statusButtonFactory(
                    record,
                    "购买积分",
                    ProductHistoryStatusButtonStyle.PRIMARY,
                    ProductHistoryActionType.RECHARGE_CREDITS
                )
            }
        }

        ProductHistoryCommercialResolver.isCreditPaywall(commercialInfo) -> {
            if (!paywallLink.isNullOrBlank()) {
                buttons += statusButtonFactory(
                    record,
                    "购买积分",
                    ProductHistoryStatusButtonStyle.PRIMARY,
                    ProductHistoryActionType.RECHARGE_CREDITS
                )
            }
        }

        ProductHistoryCommercialResolver.isSubscriptionPaywall(commercialInfo) ||
            ProductHistoryCommercialResolver.requiresSubscription(commercialInfo) -> {
            if (!paywallLink.isNullOrBlank()) {
                buttons += statusButtonFactory(
                    record,
                    ProductHistoryCommercialResolver.getMembershipButtonText(commercialInfo),
                    ProductHistoryStatusButtonStyle.PRIMARY,
                    ProductHistoryActionType.OPEN_MEMBER
                )
            }
        }
    }

    return buttons
}

fun buildSpeedUpButtons(
    record: ProductHistoryRawRecord,
    statusButtonFactory: (ProductHistoryRawRecord, String, ProductHistoryStatusButtonStyle, ProductHistoryActionType) -> ProductHistoryStatusButton,
): List<ProductHistoryStatusButton> {
    val buttons = mutableListOf<ProductHistoryStatusButton>()
    // Only the exact string "false" suppresses the buttons; "0", "FALSE" or a missing key do not,
    // unlike parseFlag.
    if (record.commercialInfo["show_queue_commercial_suffix"] == "false") {
        return buttons
    }
    // Non-numeric, zero or negative counts become null; "3" yields "免费加速3次", while "0" falls
    // through to the member button.
    val remainingSpeedUps = firstNonBlank(
        record.commercialInfo["accelerate_experience_times"],
        record.commercialInfo["accelerateExperienceTimes"]
    )?.toIntOrNull()?.takeIf { it > 0 }

    if (remainingSpeedUps != null && hasTaskIdWithoutRun(record)) {
        buttons += statusButtonFactory(
            record,
            "免费加速${remainingSpeedUps}次",
            ProductHistoryStatusButtonStyle.PRIMARY,
            ProductHistoryActionType.SPEED_UP_RUN_TASK
        )
    } else {
        // Every record not suppressed above gets exactly one button, so this member button is the
        // fallback.
        buttons += statusButtonFactory(
            record,
            "开会员加速",
            ProductHistoryStatusButtonStyle.PRIMARY,
            ProductHistoryActionType.OPEN_MEMBER
        )
    }

    return buttons
}

fun buildVipUpgradeButtons(
    record: ProductHistoryRawRecord,
    statusButtonFactory: (ProductHistoryRawRecord, String, ProductHistoryStatusButtonStyle, ProductHistoryActionType) -> ProductHistoryStatusButton,
): List<ProductHistoryStatusButton> {
    if (!ProductHistoryVipChannelGate.isEnabled()) {
        return emptyList()
    }
    // An unrecognised or missing flag parses to null and counts as not shown.
    val show = parseFlag(
        firstNonBlank(
            record.commercialInfo["vip_channel_can_show_upgrade"],
            record.commercialInfo["vipChannelCanShowUpgrade"]
        )
    ) == true
    val eligible = show && canShowVipUpgrade(record)
    return if (eligible) {
        listOf(
            statusButtonFactory(
                record,
                buildVipChannelText(record),
                ProductHistoryStatusButtonStyle.PRIMARY,
                ProductHistoryActionType.OPEN_VIP_QUEUE
            )
        )
    } else {
        emptyList()
    }
}

private fun canShowVipUpgrade(record: ProductHistoryRawRecord): Boolean = hasTaskIdWithoutRun(record)

private fun hasTaskIdWithoutRun(record: ProductHistoryRawRecord): Boolean {
    val taskId = firstNonBlank(
        record.commercialInfo["task_id"],
        record.commercialInfo["taskId"]
    )
    // True only when thread id, run id and task id are all non-blank.
    return isMissingThreadAndRun(record) && !taskId.isNullOrBlank()
}

private fun isMissingThreadAndRun(record: ProductHistoryRawRecord): Boolean {
    val threadId = firstNonBlank(
        record.commercialInfo["thread_id"],
        record.commercialInfo["threadId"]
    )
    val runId = firstNonBlank(
        record.commercialInfo["run_id"],
        record.commercialInfo["runId"]
    )
    // Returns true when both ids are non-blank, not when they are missing.
    return !threadId.isNullOrBlank() && !runId.isNullOrBlank()
}

/**
 * Values are checked in argument order and the match is returned untrimmed; null when every value
 * is null or blank.
 */
fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

/**
 * Comparison happens after trimming and lowercasing, so " TRUE " gives true.
 */
private fun parseFlag(value: String?): Boolean? =
    when (value?.trim()?.lowercase(Locale.ROOT)) {
        "1", "true" -> true
        "0", "false" -> false
        else -> null
    }

private fun buildVipChannelText(record: ProductHistoryRawRecord): String {
    // A missing value becomes "" and splits to a single empty token, so no type matches.
    val targetTypes = firstNonBlank(
        record.commercialInfo["vip_channel_target_consume_types"],
        record.commercialInfo["vipChannelTargetConsumeTypes"]
    )
        .orEmpty()
        .split(",")
        .map { it.trim() }
    // The prefix appears only for an exact LimitFree token after trimming.
    val label = "免费".takeIf { targetTypes.contains("LimitFree") }.orEmpty()
    val speedUpText = firstNonBlank(
        record.commercialInfo["vip_channel_speed_up_times"],
        record.commercialInfo["vipChannelSpeedUpTimes"]
    )?.toDoubleOrNull()?.takeIf { it > 0 }?.let {
        "加速${formatSpeedUpNumber(it)}倍"
    }

    // For targets "LimitFree, X" and speed "1.50", the result is "免费切换至VIP通道加速1.5倍".
    return "${label}切换至VIP通道${speedUpText.orEmpty()}"
}

// Rounds to two decimals and drops a trailing fraction of zeros.
private fun formatSpeedUpNumber(value: Double): String {
    // For example, 1.256 becomes 125.6, rounds to 126.0 and divides back to 1.26.
    val rounded = kotlin.math.round(value * 100) / 100
    // A whole result such as 2.0 prints as "2" rather than "2.0".
    return if (rounded == rounded.toLong().toDouble()) {
        rounded.toLong().toString()
    } else {
        rounded.toString().trimEnd('0').trimEnd('.')
    }
}
