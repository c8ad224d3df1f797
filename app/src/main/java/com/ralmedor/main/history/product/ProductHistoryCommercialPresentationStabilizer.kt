/*
 * Stabilizes a rebuilt history list so that a commercial status presentation does not vanish while
 * its replacement is still missing. stabilizeItems pairs each new item with the previous item of
 * the same generateId and passes both to stabilizeItem. stabilizeItem reuses the old
 * statusPresentation only when shouldKeepCommercialPresentation accepts the pair; otherwise the
 * new item passes through as is. Acceptance needs an equal status, an old presentation with a
 * commercial action or a CREDIT or DONE icon, a new record still needing commercial auth, and
 * equal commercial fields.
 */
package com.ralmedor.main.history.product

fun List<ProductHistoryItemUiModel>.stabilizeItems(
    previousItems: List<ProductHistoryItemUiModel>
): List<ProductHistoryItemUiModel> {
    // With no previous items there is nothing to match, so the new list is returned as is.
    if (previousItems.isEmpty()) return this
    // If generateIds repeat in previousItems, associateBy keeps the last item with that id.
    val existingById = previousItems.associateBy(ProductHistoryItemUiModel::generateId)
    return map { snapshot ->
        snapshot.stabilizeItem(
            previous = existingById[snapshot.generateId]
        )
    }
}

// Carries over the previous commercial status presentation while the snapshot has none
// and its commercial fields are unchanged.
fun ProductHistoryItemUiModel.stabilizeItem(
    previous: ProductHistoryItemUiModel?
): ProductHistoryItemUiModel {
    if (!shouldKeepCommercialPresentation(this, previous)) {
        return this
    }
    // previous cannot be null here because the check above returned false for null; copy leaves
    // every other field as in the snapshot.
    return copy(statusPresentation = previous?.statusPresentation)
}

private fun shouldKeepCommercialPresentation(
    snapshot: ProductHistoryItemUiModel,
    previous: ProductHistoryItemUiModel?
): Boolean {
    // Each guard returns false, so any mismatch or missing data keeps the snapshot. A snapshot
    // that already has a presentation always keeps its own.
    if (previous == null) return false
    if (snapshot.generateId != previous.generateId) return false
    if (snapshot.status != previous.status) return false
    val previousPresentation = previous.statusPresentation ?: return false
    if (snapshot.statusPresentation != null) return false
    if (!hasCommercialAction(previousPresentation)) return false

    val snapshotRecord = snapshot.rawRecord ?: return false
    val previousRecord = previous.rawRecord ?: return false
    // Map plus lets commercialInfo override businessInfo on a shared key.
    val snapshotAuth = ProductHistoryCommercialResolver.needsCommercialAuth(snapshotRecord.businessInfo + snapshotRecord.commercialInfo)
    if (!snapshotAuth) return false

    return extractCommercialFields(snapshotRecord) == extractCommercialFields(previousRecord)
}

private fun hasCommercialAction(presentation: ProductHistoryStatusPresentation): Boolean {
    if (presentation.icon == ProductHistoryStatusIcon.CREDIT ||
        presentation.icon == ProductHistoryStatusIcon.DONE
    ) {
        return true
    }
    val actionTypes = presentation.buttons.map { it.action.actionType }
    val inlineActionType = presentation.inlineAction?.action?.actionType
    return actionTypes.any { it in commercialActionTypes } ||
        (inlineActionType != null && inlineActionType in commercialActionTypes)
}

/**
 * Values sit at fixed positions, so list equality compares field by field. Null fields and absent
 * keys become "", so bottomTip " Wait " equals "Wait".
 */
private fun extractCommercialFields(record: ProductHistoryRawRecord): List<String> {
    val commercial = record.businessInfo + record.commercialInfo
    val base = listOf(
        record.status.name,
        record.bottomTip.orEmpty().trim(),
        record.errMsg.orEmpty().trim()
    )
    val keys = commercialFieldKeys
    val fieldValues = keys.map { key ->
        commercial[key].orEmpty().trim()
    }
    return base + fieldValues
}

private val commercialActionTypes = setOf(
    ProductHistoryActionType.INVITE_FOR_CREDITS,
    ProductHistoryActionType.OPEN_MEMBER,
    ProductHistoryActionType.RECHARGE_CREDITS,
    ProductHistoryActionType.SPEED_UP_RUN_TASK,
    ProductHistoryActionType.OPEN_VIP_QUEUE,
    ProductHistoryActionType.CONTINUE_TASK
)

/**
 * Both snake_case and camelCase spellings are listed, so either form of a key is compared.
 */
private val commercialFieldKeys = listOf(
    "state",
    "status",
    "commercial_state",
    "commercialState",
    "consume_types",
    "consumeTypes",
    "paywall_type",
    "paywallType",
    "paywall_link",
    "paywallLink",
    "paywall_data",
    "paywallData",
    "paywall_data_json",
    "paywallDataJson",
    "pay_mode",
    "payMode",
    "commercialInfoList",
    "commercial_info_list",
    "consume_credits",
    "consumeCredits",
    "credits_amount",
    "creditsAmount",
    "cost",
    "used_quota_amount",
    "usedQuotaAmount",
    "used_quota_count",
    "usedQuotaCount",
    "amount",
    "resource_type",
    "resourceType",
    "resource_id",
    "resourceId",
    "benefit_type",
    "benefitType"
)

/** Keeps the first item of each generateId, in list order. */
internal fun List<ProductHistoryItemUiModel>.distinctByGenerateId(): List<ProductHistoryItemUiModel> =
    distinctBy { it.generateId }
