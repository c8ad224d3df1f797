/*
 * Decides whether an inspiration item should take the native creation path, and launches that
 * path. Both public methods get a route from resolveRoute. It reads the input box config group,
 * turns it into an experiment snapshot, and passes the item's template data, a fixed owner
 * capability snapshot and a legacy route snapshot to InspirationNativeRouteResolver.
 * shouldUseNativeFlow always uses the blank legacyRouteSnapshot, while launchNativeCreation uses
 * the caller's snapshot, so the two calls can resolve one item differently. A successful launch
 * sends a creation request and the route to InspirationNativeHomepageInputHost.
 */
package com.bytedance.ralmedor.inspiration.service

import android.app.Activity
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxConfig
import com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings
import com.mimenix.config.obtainConfig

object InspirationNativeCreationFlow {
    /**
     * Declares support for the native input variants and picker maximums 1 through 50.
     */
    private val ownerCapabilitySnapshot = InspirationNativeOwnerCapabilitySnapshot(
        supportedVariants = InspirationNativeInputExperimentPolicy.nativeVariants,
        supportedPickerMaximums = (1..50).toSet(),
    )
    /**
     * Blank legacy route that only shouldUseNativeFlow passes to resolveRoute.
     */
    private val legacyRouteSnapshot = InspirationLegacyRouteSnapshot(
        channel = "",
        schema = "",
        sourcePayload = emptyMap(),
        reportParams = emptyMap()
    )

    fun shouldUseNativeFlow(item: InspirationDetailItem, surface: InspirationCreationSurface): Boolean {
        val route = resolveRoute(item, legacyRouteSnapshot)
        // This check runs before the preMessage check, so an item that needs hydration reports
        // native even if it has a pre-message.
        if (route is InspirationNativeRouteResolution.NeedsHydration) {
            return true
        }

        // A non-empty preMessage on imitationForm keeps a resolved item off the native path.
        if (item.imitationForm?.preMessage?.isNotEmpty() == true) {
            return false
        }
        val renderer = route
        // A resolved route qualifies only if it is NATIVE, uses NEST_TEMPLATE_PREFLIGHT and the
        // surface is EXTERNAL or DETAIL. For example, a NATIVE route with any other variant gives
        // false, and every other resolution kind gives false.
        return when (renderer) {
            is InspirationNativeRouteResolution.Resolved -> renderer.route.renderer == InspirationNativeRenderer.NATIVE &&
                renderer.route.variant == InspirationNativeInputVariant.NEST_TEMPLATE_PREFLIGHT &&
                (surface == InspirationCreationSurface.EXTERNAL || surface == InspirationCreationSurface.DETAIL)
            else -> false
        }
    }

    fun launchNativeCreation(
        activity: Activity?,
        pageToken: String,
        item: InspirationDetailItem,
        model: InspirationLynxModel?,
        surface: InspirationCreationSurface,
        legacyRoute: InspirationLegacyRouteSnapshot
    ): Boolean {
        // Unlike shouldUseNativeFlow, any variant and surface are accepted here, and
        // NeedsHydration gives false because only Resolved survives the cast.
        val route = (resolveRoute(item, legacyRoute) as? InspirationNativeRouteResolution.Resolved)
            ?.route
            ?.takeIf { it.renderer == InspirationNativeRenderer.NATIVE }
            ?: return false
        // The route is resolved before the activity is checked, so a null activity still pays for
        // resolution before returning false.
        val activityContext = activity ?: return false
        return InspirationNativeHomepageInputHost.openHomepageForRequest(
            activity = activityContext,
            request = InspirationCreationRequest(
                item = item,
                source = buildCreationSource(model, pageToken, surface)
            ),
            route = route
        )
    }

    private fun resolveRoute(
        item: InspirationDetailItem,
        routeSnapshot: InspirationLegacyRouteSnapshot
    ): InspirationNativeRouteResolution {
        val templateInfo = item.originItem?.templateInfo
        // The config is read on every call, and its group is mapped by snapshotForVersion. The
        // cast throws if obtainConfig returns another type.
        val experimentSnapshot = InspirationNativeInputExperimentPolicy.snapshotForVersion(
            (obtainConfig(NativeInspirationInputBoxSettings::class) as NativeInspirationInputBoxConfig).group
        )
        // A null originItem counts as having no template info.
        return InspirationNativeRouteResolver.resolve(
            InspirationNativeRouteResolverInput(
                inspirationType = item.inspirationType,
                hasTemplateInfo = templateInfo != null,
                templateSpecialSetting = templateInfo?.specialSetting,
                experimentSnapshot = experimentSnapshot,
                ownerCapabilitySnapshot = ownerCapabilitySnapshot,
                legacyRouteSnapshot = routeSnapshot
            )
        )
    }
}
