/*
 * Groups the choices that decide how native inspiration input is routed, together with the
 * experiment and legacy-route snapshots behind them; as a data class it compares and copies by
 * value.
 */
package com.bytedance.ralmedor.inspiration.service

data class InspirationInputRoute(
    val version: Int = 2,
    val type: String,
    val variant: InspirationNativeInputVariant,
    val inputSurface: InspirationNativeInputSurface,
    val inputMode: InspirationNativeInputMode,
    val submitOwner: InspirationNativeSubmitOwner,
    val renderer: InspirationNativeRenderer,
    val reason: InspirationNativeRouteReason,
    val experiment: InspirationNativeExperimentSnapshot,
    val legacyRoute: InspirationLegacyRouteSnapshot,
) {
    companion object
}
