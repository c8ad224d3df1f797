/*
 * Decides which input route a home-source type opens, returning a resolved route or a hydration
 * request. resolve dispatches on the type string: fixed media types go straight to
 * resolveTreatment, NEST goes through resolveCandidate, which parses the special setting to choose
 * a Nest variant, and the remaining types go to resolveFallback. resolveTreatment applies the
 * experiment gates, owner capability and source-template checks in order, then maps the variant to
 * a surface, mode and submit owner. Every fallback is the LEGACY variant on the LYNX renderer and
 * differs only in type and reason.
 */
package com.bytedance.ralmedor.inspiration.service

object InspirationNativeRouteResolver {
    /**
     * A fallback for a missing type reports the literal type "UNKNOWN", not the input value.
     */
    fun resolve(input: InspirationNativeRouteResolverInput): InspirationNativeRouteResolution {
        // A missing or blank type is treated as an invalid payload.
        val homeSource = input.type?.takeIf { it.isNotBlank() }
            ?: return resolveFallback(
                type = "UNKNOWN",
                reason = InspirationNativeRouteReason.INVALID_PAYLOAD,
                input = input
            )
        // Matching is exact, with no trimming or case folding, so "nest" or " NEST" takes the
        // INVALID_PAYLOAD branch. Listed legacy-only types fall back with CONTROL and unlisted
        // types with INVALID_PAYLOAD; the route is the same and only the reason differs.
        return when (homeSource) {
            "IMAGE_PRODUCT" -> resolveTreatment(
                variant = InspirationNativeInputVariant.PRODUCT_IMAGE,
                type = homeSource,
                input = input
            )
            "IMAGE_POSTER" -> resolveTreatment(
                variant = InspirationNativeInputVariant.POSTER,
                type = homeSource,
                input = input
            )
            "VIDEO" -> resolveTreatment(
                variant = InspirationNativeInputVariant.VIDEO,
                type = homeSource,
                input = input
            )
            "VIDEO_PART" -> resolveTreatment(
                variant = InspirationNativeInputVariant.VIDEO_PART,
                type = homeSource,
                input = input
            )
            "NEST" -> resolveCandidate(homeSource = homeSource, input = input)
            "DIGITALHUMAN",
            "OMNI_DIGITALHUMAN",
            "VIDEO_DREAMACTOR",
            "TEMPLATE",
            "NEST_DRAMA",
            "MONTAGE" -> resolveFallback(
                type = homeSource,
                reason = InspirationNativeRouteReason.CONTROL,
                input = input
            )
            else -> resolveFallback(
                type = homeSource,
                reason = InspirationNativeRouteReason.INVALID_PAYLOAD,
                input = input
            )
        }
    }

    /**
     * Group and emergency checks run before parsing, so control or emergency-off sessions never
     * parse the special setting; resolveTreatment repeats these checks for the chosen variant.
     */
    private fun resolveCandidate(
        homeSource: String,
        input: InspirationNativeRouteResolverInput
    ): InspirationNativeRouteResolution {
        if (input.experiment.group == InspirationNativeExperimentGroup.CONTROL) {
            return resolveFallback(
                type = homeSource,
                reason = InspirationNativeRouteReason.CONTROL,
                input = input
            )
        }
        if (input.experiment.emergencyOff) {
            return resolveFallback(
                type = homeSource,
                reason = InspirationNativeRouteReason.EMERGENCY_OFF,
                input = input
            )
        }
        // Missing template info yields NeedsHydration instead of a legacy route.
        if (!input.hasSourceTemplateInfo) {
            return InspirationNativeRouteResolution.NeedsHydration(
                reason = InspirationNativeRouteReason.INVALID_PAYLOAD
            )
        }
        // The parse outcome picks the result: Structured stays on legacy with CONTROL, Unresolved
        // asks for hydration, Ordinary becomes ORDINARY_NEST, and TemplatePreflight becomes
        // NEST_TEMPLATE_PREFLIGHT if the owner supports it.
        return when (val parseResult = InspirationNestTemplateParser.parse(input.specialSetting)) {
            InspirationNestTemplateParseResult.Structured -> resolveFallback(
                type = homeSource,
                reason = InspirationNativeRouteReason.CONTROL,
                input = input
            )
            is InspirationNestTemplateParseResult.Unresolved -> InspirationNativeRouteResolution.NeedsHydration(
                reason = InspirationNativeRouteReason.INVALID_PAYLOAD
            )
            is InspirationNestTemplateParseResult.Ordinary -> resolveTreatment(
                variant = InspirationNativeInputVariant.ORDINARY_NEST,
                type = homeSource,
                input = input
            )
            is InspirationNestTemplateParseResult.TemplatePreflight -> {
                // Example: pickerMaximum 9 against supportedPickerMaximums {1, 9} goes on to
                // resolveTreatment, which still requires the variant in enabledVariants and
                // supportedVariants; against {1} it falls back with CAPABILITY_MISSING.
                if (input.ownerCapabilities.supportsPreflight(parseResult.preflight)) {
                    resolveTreatment(
                        variant = InspirationNativeInputVariant.NEST_TEMPLATE_PREFLIGHT,
                        type = homeSource,
                        input = input
                    )
                } else {
                    resolveFallback(
                        type = homeSource,
                        reason = InspirationNativeRouteReason.CAPABILITY_MISSING,
                        input = input
                    )
                }
            }
        }
    }

    /**
     * Gate order decides the reported reason: control group or disabled variant first, then
     * emergency off, then missing capability, then missing template info. For example, a
     * control-group session without template info gets a CONTROL fallback, not NeedsHydration.
     */
    private fun resolveTreatment(
        variant: InspirationNativeInputVariant,
        type: String,
        input: InspirationNativeRouteResolverInput
    ): InspirationNativeRouteResolution {
        // A variant missing from enabledVariants is reported as CONTROL, the same as the control
        // group; with the "v1" snapshot every variant except LEGACY passes.
        if (input.experiment.group == InspirationNativeExperimentGroup.CONTROL ||
            variant !in input.experiment.enabledVariants
        ) {
            return resolveFallback(
                type = type,
                reason = InspirationNativeRouteReason.CONTROL,
                input = input
            )
        }
        // Because this check follows the group check, EMERGENCY_OFF is reported only for a
        // non-control session whose variant is enabled.
        if (input.experiment.emergencyOff) {
            return resolveFallback(
                type = type,
                reason = InspirationNativeRouteReason.EMERGENCY_OFF,
                input = input
            )
        }
        if (variant !in input.ownerCapabilities.supportedVariants) {
            return resolveFallback(
                type = type,
                reason = InspirationNativeRouteReason.CAPABILITY_MISSING,
                input = input
            )
        }
        // For NEST this already passed in resolveCandidate, so here it only catches the fixed
        // media types.
        if (!input.hasSourceTemplateInfo) {
            return InspirationNativeRouteResolution.NeedsHydration(
                reason = InspirationNativeRouteReason.INVALID_PAYLOAD
            )
        }
        // The when is exhaustive, so a new variant must get a mapping before the code compiles.
        // Only NEST_TEMPLATE_PREFLIGHT uses the direct-send host and mode.
        val mapping = when (variant) {
            InspirationNativeInputVariant.LEGACY -> RouteMapping(
                surface = InspirationNativeInputSurface.LEGACY,
                mode = InspirationNativeInputMode.LEGACY,
                owner = InspirationNativeSubmitOwner.LEGACY
            )
            InspirationNativeInputVariant.PRODUCT_IMAGE -> RouteMapping(
                surface = InspirationNativeInputSurface.COMPREHENSIVE_AGENT_INPUT,
                mode = InspirationNativeInputMode.INPUT_BOX,
                owner = InspirationNativeSubmitOwner.PRODUCT_IMAGE
            )
            InspirationNativeInputVariant.POSTER -> RouteMapping(
                surface = InspirationNativeInputSurface.COMPREHENSIVE_AGENT_INPUT,
                mode = InspirationNativeInputMode.INPUT_BOX,
                owner = InspirationNativeSubmitOwner.POSTER_IMAGE
            )
            InspirationNativeInputVariant.VIDEO -> RouteMapping(
                surface = InspirationNativeInputSurface.COMPREHENSIVE_AGENT_INPUT,
                mode = InspirationNativeInputMode.INPUT_BOX,
                owner = InspirationNativeSubmitOwner.VIDEO
            )
            InspirationNativeInputVariant.VIDEO_PART -> RouteMapping(
                surface = InspirationNativeInputSurface.IMMERSIVE_SHORT_FILM_INPUT,
                mode = InspirationNativeInputMode.INPUT_BOX,
                owner = InspirationNativeSubmitOwner.TURBO
            )
            InspirationNativeInputVariant.ORDINARY_NEST -> RouteMapping(
                surface = InspirationNativeInputSurface.COMPREHENSIVE_AGENT_INPUT,
                mode = InspirationNativeInputMode.INPUT_BOX,
                owner = InspirationNativeSubmitOwner.UNIFIED_AGENT
            )
            InspirationNativeInputVariant.NEST_TEMPLATE_PREFLIGHT -> RouteMapping(
                surface = InspirationNativeInputSurface.NEST_DIRECT_SEND_HOST,
                mode = InspirationNativeInputMode.DIRECT_SEND,
                owner = InspirationNativeSubmitOwner.UNIFIED_AGENT
            )
        }
        // Treatment routes always use the NATIVE renderer with reason TREATMENT and copy the
        // experiment and legacyRoute from the input.
        return InspirationNativeRouteResolution.Resolved(
            route = InspirationInputRoute(
                type = type,
                variant = variant,
                inputSurface = mapping.surface,
                inputMode = mapping.mode,
                submitOwner = mapping.owner,
                renderer = InspirationNativeRenderer.NATIVE,
                reason = InspirationNativeRouteReason.TREATMENT,
                experiment = input.experiment,
                legacyRoute = input.legacyRoute
            )
        )
    }

    // Routes to the legacy Lynx input with the given reason.
    private fun resolveFallback(
        type: String,
        reason: InspirationNativeRouteReason,
        input: InspirationNativeRouteResolverInput
    ): InspirationNativeRouteResolution.Resolved {
        // Never returns NeedsHydration, which is why the return type narrows to Resolved.
        return InspirationNativeRouteResolution.Resolved(
            route = InspirationInputRoute(
                type = type,
                variant = InspirationNativeInputVariant.LEGACY,
                inputSurface = InspirationNativeInputSurface.LEGACY,
                inputMode = InspirationNativeInputMode.LEGACY,
                submitOwner = InspirationNativeSubmitOwner.LEGACY,
                renderer = InspirationNativeRenderer.LYNX,
                reason = reason,
                experiment = input.experiment,
                legacyRoute = input.legacyRoute
            )
        )
    }

    /**
     * Holds the three values that vary per variant; the rest of a treatment route is fixed or
     * copied from the input.
     */
    private data class RouteMapping(
        val surface: InspirationNativeInputSurface,
        val mode: InspirationNativeInputMode,
        val owner: InspirationNativeSubmitOwner
    )
}
