/*
 * Pairs a NumericVersion with a flag saying whether the bound includes it.
 */
package com.ralmedor.host.deeplink

data class VersionBoundary(
    val version: NumericVersion,
    val inclusive: Boolean
)
