/*
 * Chooses the thumbnail size for a product history item. It uses the default square for flagged
 * items or successful items with nothing to show, the fallback square for items flagged for it,
 * and otherwise a size snapped from the preview's aspect ratio. The ratio comes from the item's
 * preview-result action, or from a synthetic NOOP action built from the item's raw data when none
 * exists. A missing or invalid ratio ends in the default.
 */
package com.ralmedor.main.history.product

/**
 * Ignores model and always returns the default spec.
 */
private fun defaultThumbnailSpec(model: ProductHistoryItemUiModel): ProductHistoryThumbnailSpec {
    return ProductHistoryThumbnailSpec.default
}

fun ProductHistoryItemUiModel.resolveThumbnailSpec(): ProductHistoryThumbnailSpec {
    // Checked before the fallback test, so an item matching both gets the default.
    if (usesDefaultThumbnail(this) || isEmptyResult()) {
        return ProductHistoryThumbnailSpec.default
    }
    if (usesFallbackThumbnail(this)) {
        return ProductHistoryThumbnailSpec.fallback
    }
    // A null from either extractAspectRatio or fromAspectRatio falls through to the default.
    return extractAspectRatio(this)?.let { ProductHistoryThumbnailSpec.fromAspectRatio(it) }
        ?: defaultThumbnailSpec(this)
}

/**
 * True only for a SUCCESS item with no results, no material thumbnails and a null or blank
 * thumbnail URL.
 */
internal fun ProductHistoryItemUiModel.isEmptyResult(): Boolean {
    return status == ProductHistoryStatus.SUCCESS &&
        results.isEmpty() &&
        materialThumbnails.isEmpty() &&
        getThumbnailUrl(this).isNullOrBlank()
}

private fun extractAspectRatio(model: ProductHistoryItemUiModel): Double? {
    val action = model.actions.firstOrNull { it.actionType == ProductHistoryActionType.PREVIEW_PRODUCT_RESULT }
        ?: buildFallbackAction(model)
    val previewSize = ProductHistoryPreviewSizeResolver.resolvePreviewSize(action)
    // A zero or negative side yields null rather than a zero, infinite or negative ratio; for
    // example, 1200x800 gives 1.5.
    if (previewSize.width <= 0 || previewSize.height <= 0) {
        return null
    }
    return previewSize.width.toDouble() / previewSize.height.toDouble()
}

private fun buildFallbackAction(model: ProductHistoryItemUiModel): ProductHistoryAction {
    // Later putAll calls overwrite earlier keys, so the first result's payload wins, then the
    // first OPEN_PRODUCT_SOURCE or NOOP action, then rawPayload, output and input.
    val rawAction = buildMap<String, Any?> {
        model.rawRecord?.let {
            putAll(it.input)
            putAll(it.output)
            putAll(it.rawPayload)
        }
        model.actions.firstOrNull {
            it.actionType == ProductHistoryActionType.OPEN_PRODUCT_SOURCE ||
                it.actionType == ProductHistoryActionType.NOOP
        }?.rawAction?.let { putAll(it) }
        model.results.firstOrNull()?.rawPayload?.let { putAll(it) }
    }
    // Only actionType and rawAction are built here; the ids, version and report params are copied
    // from the item.
    return ProductHistoryAction(
        actionType = ProductHistoryActionType.NOOP,
        generateId = model.generateId,
        generateType = model.generateType,
        generateVersion = model.generateVersion,
        reportParams = model.reportParams,
        rawAction = rawAction,
    )
}
