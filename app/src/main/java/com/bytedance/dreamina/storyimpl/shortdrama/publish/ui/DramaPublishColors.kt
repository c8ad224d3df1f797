/*
 * Holds the short-drama publish screens' colour palette as one Kotlin object, so each value is
 * created once and shared by every caller.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.ui.graphics.Color

public object DramaPublishColors {
    public val clearColor: Color = Color.Transparent
    private val transparentColor: Color = Color.Transparent
    public val offWhiteColor: Color = Color(0xFFF5F5F5)
    /**
     * copy(alpha) keeps this purple's RGB and replaces only its alpha with 0.02, so the purple
     * entries in this object differ from each other only in opacity.
     */
    public val hairlineColor: Color = Color(0xFF8660F7).copy(alpha = 0.02f)
    /**
     * White tints vary only in alpha, so their visible shade depends on what is drawn beneath
     * them.
     */
    public val scrimFaintColor: Color = Color.White.copy(alpha = 0.06f)
    public val borderColor: Color = Color.White.copy(alpha = 0.6f)
    public val overlayColor: Color = Color(0xFF8660F7).copy(alpha = 0.1f)
    public val faintDividerColor: Color = Color(0xFF8660F7).copy(alpha = 0.03f)

    private val brandColor: Color = Color(0xDB2C2E2E)
    public val tintColor: Color = Color.Transparent
    public val surfaceTintColor: Color = Color.White.copy(alpha = 0.04f)
    public val hoverColor: Color = Color.White.copy(alpha = 0.06f)

    /**
     * Text alphas step down from 0.9 to 0.3, with lower values reading as less prominent.
     */
    public val strongTextColor: Color = Color.White.copy(alpha = 0.9f)
    private val secondaryTextColor: Color = Color.White.copy(alpha = 0.8f)
    private val tertiaryTextColor: Color = Color.White.copy(alpha = 0.55f)
    public val mutedTextColor: Color = Color.White.copy(alpha = 0.4f)
    public val subtleTextColor: Color = Color.White.copy(alpha = 0.3f)

    public val errorColor: Color = Color(0xFFFF303D)
    public val accentColor: Color = Color(0xFF5E40DF)
    /** The associated drama card's radial background: brand purple fading out to the left. */
    public val associatedCardGradientStart: Color = Color(0xFF8660F7).copy(alpha = 0.24f)
    /**
     * Alpha falls from 0.24 through 0.08 to zero across the three stops.
     */
    public val associatedCardGradientMiddle: Color = Color(0xFF8660F7).copy(alpha = 0.08f)
    public val associatedCardGradientEnd: Color = Color.Transparent
    public val solidWhiteColor: Color = Color.White
    /**
     * disabledColor and selectedColor both use white at 0.2 alpha, so they render identically.
     */
    public val disabledColor: Color = Color.White.copy(alpha = 0.2f)
    public val pressedColor: Color = Color.White.copy(alpha = 0.12f)
    public val selectedColor: Color = Color.White.copy(alpha = 0.2f)
    public val placeholderColor: Color = Color.White.copy(alpha = 0.45f)
}
