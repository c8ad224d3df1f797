/*
 * Bundles the current settings for three homepage debug tuning panels (greeting animation, card
 * visuals and card interaction), each with an expanded flag and change callbacks. Every property
 * is a val, so an instance never changes. A consumer reads the configs and flags and reports edits
 * only by calling the callbacks. The code that builds the instance has to supply a new one to show
 * the change.
 */
package com.bytedance.pippit.homepageimpl.ui

/**
 * As a data class, equals and hashCode cover every field, including the function values, which
 * compare by identity. Two instances with equal configs and flags still differ if any callback is
 * a freshly created lambda.
 */
data class HomepageDebugTuningState(
    val greetingAnimationConfig: HomepageGreetingSoftBlurConfig,
    val cardVisualDebugConfig: HomepageCardVisualDebugConfig,
    val cardInteractionDebugConfig: HomepageCardInteractionDebugConfig,
    val isGreetingDebugBarExpanded: Boolean,
    val onGreetingExpandedChange: (Boolean) -> Unit,
    val onGreetingDurationChange: (Float) -> Unit,
    val onGreetingStaggerChange: (Float) -> Unit,
    val onGreetingBlurChange: (Float) -> Unit,
    val onGreetingTranslationYChange: (Float) -> Unit,
    val onGreetingReplayClick: () -> Unit,
    val isCardDebugBarExpanded: Boolean,
    val onCardExpandedChange: (Boolean) -> Unit,
    val onCardCoverAlphaChange: (Float) -> Unit,
    val onCardCoverBlurChange: (Float) -> Unit,
    val onCardCoverScaleChange: (Float) -> Unit,
    val onCardBackgroundGrayChange: (Float) -> Unit,
    val onCardShadowAlphaChange: (Float) -> Unit,
    val onCardBackMediaGrayChange: (Float) -> Unit,
    val onCardBackMediaBorderAlphaChange: (Float) -> Unit,
    val isCardInteractionDebugBarExpanded: Boolean,
    val onCardInteractionExpandedChange: (Boolean) -> Unit,
    val onCardInteractionFocusScaleDeltaChange: (Float) -> Unit,
    val onCardInteractionTranslationChange: (Float) -> Unit,
    val onCardInteractionRotationChange: (Float) -> Unit,
    val onCardInteractionFocusLiftChange: (Float) -> Unit,
    val onCardInteractionContentMinAlphaChange: (Float) -> Unit,
    val onCardInteractionContentWakeOffsetChange: (Float) -> Unit,
    val onCardInteractionContentWakeStartChange: (Float) -> Unit,
    val onCardInteractionMediaParallaxChange: (Float) -> Unit,
    val onCardInteractionBackgroundParallaxChange: (Float) -> Unit,
    val onCardInteractionSpringDampingChange: (Float) -> Unit,
    val onCardInteractionSpringStiffnessChange: (Float) -> Unit
)
