package com.bytedance.ralmedor.inspiration.service

/** Everything InspirationNativeRouteResolver reads to pick a route for one inspiration. */
data class InspirationNativeRouteResolverInput(
    val inspirationType: String?,
    val hasTemplateInfo: Boolean,
    val templateSpecialSetting: String?,
    val experimentSnapshot: InspirationNativeExperimentSnapshot,
    val ownerCapabilitySnapshot: InspirationNativeOwnerCapabilitySnapshot,
    val legacyRouteSnapshot: InspirationLegacyRouteSnapshot,
) {
    val type: String?
        get() = inspirationType

    val hasSourceTemplateInfo: Boolean
        get() = hasTemplateInfo

    val specialSetting: String?
        get() = templateSpecialSetting

    val experiment: InspirationNativeExperimentSnapshot
        get() = experimentSnapshot

    val ownerCapabilities: InspirationNativeOwnerCapabilitySnapshot
        get() = ownerCapabilitySnapshot

    val legacyRoute: InspirationLegacyRouteSnapshot
        get() = legacyRouteSnapshot
}
