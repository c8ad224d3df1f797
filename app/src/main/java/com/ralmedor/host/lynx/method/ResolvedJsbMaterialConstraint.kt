/*
 * Holds a JsbMaterialConstraintOverride together with a source string in one immutable value.
 */
package com.ralmedor.host.lynx.method

/**
 * As a data class, two instances are equal only when both override and source are equal.
 */
internal data class ResolvedJsbMaterialConstraint(
    val override: JsbMaterialConstraintOverride,
    val source: String,
)
