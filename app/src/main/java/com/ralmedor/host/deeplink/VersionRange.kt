/*
 * Holds a lower and an upper VersionBoundary, either of which may be null.
 */
package com.ralmedor.host.deeplink

data class VersionRange(
    val lower: VersionBoundary?,
    val upper: VersionBoundary?
)
