/*
 * Immutable bundle of eleven float tuning values for card interaction motion; as a data class it
 * compares by value and can be copied with single values changed.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepageCardInteractionDebugConfig(
    val focusScaleDelta: Float,
    val cardTranslationDp: Float,
    val cardRotationDegrees: Float,
    val focusLiftDp: Float,
    val contentMinAlpha: Float,
    val contentWakeOffsetDp: Float,
    val contentWakeStartRatio: Float,
    val mediaParallaxDp: Float,
    val backgroundParallaxDp: Float,
    val springDampingRatio: Float,
    val springStiffness: Float,
)
