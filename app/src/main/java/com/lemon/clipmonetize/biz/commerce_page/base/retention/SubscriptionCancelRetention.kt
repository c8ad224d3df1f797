/*
 * Turns a JSON payload into retention material and builds a discount offer from two prices in fen.
 * It then fills in the dialog texts for a cancel-retention flow. Callers parse with
 * parseRetentionMaterial and build the offer with createRetentionOffer. They then call
 * renderDialogs for the rights-and-offer pair or renderRetenDialog for the single retention
 * dialog. Each step returns null on bad input, and the caller must handle that.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Unknown keys in the payload are skipped instead of failing the decode.
 */
private val json = Json {
    ignoreUnknownKeys = true
}

fun JsonElement.parseRetentionMaterial(): RetentionMaterial? {
    // Any decoding exception is swallowed and turned into null.
    return runCatching {
        json.decodeFromJsonElement(RetentionMaterial.serializer(), this)
    }.getOrNull()
}

fun createRetentionOffer(basePriceFen: Long, discountedPriceFen: Long): RetentionOffer? {
    // Equal prices pass this check and give a reduction of 0, a percent of 0 and discountTenths of
    // 100.
    if (basePriceFen <= 0 || discountedPriceFen <= 0 || discountedPriceFen > basePriceFen) {
        return null
    }
    val reduction = basePriceFen - discountedPriceFen
    // This is ceiling division, so the percent rounds up: base 300 and discounted 200 give a
    // reduction of 100, then 10299 / 300 = 34 rather than 33.
    val percent = ((reduction * 100 + basePriceFen - 1) / basePriceFen).toInt()
    return RetentionOffer(
        originalFen = basePriceFen,
        reductionFen = reduction,
        finalFen = discountedPriceFen,
        // The price paid, in tenths of the whole: 34 percent off gives 66, shown as 6.6.
        discountTenths = 100 - percent
    )
}

fun RetentionMaterial.renderDialogs(
    offer: RetentionOffer,
    formatFen: (Long) -> String
): RenderedRetentionMaterial? {
    // Both dialogs must be present and pass validation, or nothing is rendered.
    val rightsDialog = rightsDialog?.takeIf { it.isRightsDialogValid() } ?: return null
    val offerDialog = offerDialog?.takeIf { it.isOfferDialogValid() } ?: return null

    fun format(text: String): String {
        // Every "%f" is replaced with the formatted reduction, and formatFen runs only when a
        // placeholder exists.
        if (!text.contains("%f")) return text
        return text.replace("%f", formatFen(offer.reductionFen))
    }

    return RenderedRetentionMaterial(
        rightsDialog = rightsDialog,
        offerDialog = RenderedOfferDialog(
            backgroundImage = offerDialog.backgroundImage,
            title = offerDialog.title,
            subtitle = format(offerDialog.subtitle),
            discountNumber = offer.formatDiscount(),
            primaryButtonText = offerDialog.primaryButtonText,
            secondaryButtonText = offerDialog.secondaryButtonText,
            successTips = offerDialog.successTips,
            failTips = offerDialog.failTips
        )
    )
}

fun RetentionMaterial.renderRetenDialog(
    offer: RetentionOffer,
    formatFen: (Long) -> String
): RenderedRetentionMaterial? {
    // Only the retention dialog is required here, and the rights and offer dialogs are ignored.
    val retenDialog = retenDialog?.takeIf { it.isRetenDialogValid() } ?: return null

    fun format(text: String): String {
        if (!text.contains("%f")) return text
        return text.replace("%f", formatFen(offer.reductionFen))
    }

    return RenderedRetentionMaterial(
        retainDialog = RenderedRetainDialog(
            backgroundImage = retenDialog.backgroundImage,
            title = retenDialog.title,
            subtitle = format(retenDialog.subtitle),
            discountNumber = offer.formatDiscount(),
            primaryButtonText = retenDialog.primaryButtonText,
            secondaryButtonText = retenDialog.secondaryButtonText
        )
    )
}

/**
 * Subtitle is not checked here, unlike the other two validators.
 */
private fun RightsDialogConfig.isRightsDialogValid(): Boolean {
    return backgroundImage.isNotBlank() &&
        title.isNotBlank() &&
        primaryButtonText.isNotBlank() &&
        secondaryButtonText.isNotBlank()
}

private fun OfferDialogConfig.isOfferDialogValid(): Boolean {
    return backgroundImage.isNotBlank() &&
        title.isNotBlank() &&
        subtitle.isNotBlank() &&
        primaryButtonText.isNotBlank() &&
        secondaryButtonText.isNotBlank() &&
        successTips.isNotBlank() &&
        failTips.isNotBlank()
}

private fun RetenDialogConfig.isRetenDialogValid(): Boolean {
    return backgroundImage.isNotBlank() &&
        title.isNotBlank() &&
        subtitle.isNotBlank() &&
        primaryButtonText.isNotBlank() &&
        secondaryButtonText.isNotBlank()
}
