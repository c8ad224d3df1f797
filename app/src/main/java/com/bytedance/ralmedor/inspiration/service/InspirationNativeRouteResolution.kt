/*
 * Result of route resolution: either a finished route, or a request to hydrate the input first,
 * with its reason.
 */
package com.bytedance.ralmedor.inspiration.service

sealed class InspirationNativeRouteResolution {
    data class Resolved(val route: InspirationInputRoute) : InspirationNativeRouteResolution()

    data class NeedsHydration(val reason: InspirationNativeRouteReason) : InspirationNativeRouteResolution()
}
