/*
 * Holds button dimensions (font size, icon size and height) for each button shape and size, plus a
 * large icon size, keyed by font mode in a built-in table and readable from JSON through the Gson
 * field names. A caller gets a token through the companion's holder methods and may overlay
 * another token with merge. It then calls findConfig with integer shape and size indices to reach
 * one ButtonConfig. Merging works at three levels (token, shape and single config), and at the
 * leaf level non-null values from the argument replace the receiver's. All three classes are
 * immutable data classes, so merge returns copies and leaves the receiver unchanged.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

/**
 * 按钮 Token
 *
 * @param rectangleConfig 矩形按钮各尺寸配置
 * @param floatingConfig 浮起按钮各尺寸配置
 * @param capsuleConfig 胶囊按钮各尺寸配置
 * @param textConfig 文字按钮各尺寸配置
 *
 */
data class ButtonToken(
    @SerializedName("rectangle_config")
    private val rectangleConfig: ButtonShapeConfig? = null,
    @SerializedName("floating_config")
    private val floatingConfig: ButtonShapeConfig? = null,
    @SerializedName("capsule_config")
    private val capsuleConfig: ButtonShapeConfig? = null,
    @SerializedName("text_config")
    private val textConfig: ButtonShapeConfig? = null,
    @SerializedName("large_icon_size")
    private val largeIconSize: Int? = null,
) : IComponentToken<ButtonToken> {

    /**
     * The companion hands this token's component id and built-in table to AbsTokenHolder, which is
     * built with the ButtonToken class.
     */
    companion object : AbsTokenHolder<ButtonToken>(ButtonToken::class.java) {
        @JvmField
        val COMPONENT: DuxComponent = DuxComponent.BUTTON

        /**
         * Built-in defaults with entries for NORMAL, MIDDLE and LARGE only; SMALL has no entry
         * here. ButtonConfig's positional arguments are font size, icon size and height, so the
         * large rectangle in NORMAL is 15F text, a 16 icon and 44 high. Large rectangle and
         * floating heights stay at 44 and 48 in every mode, while font and icon sizes grow by 2
         * per mode step. Text-shape entries set font size only.
         */
        @JvmField
        val TOKEN_MAP: Map<FontModeToken, ButtonToken> = mapOf(
            FontModeToken.NORMAL to ButtonToken(
                rectangleConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(15F, 16, 44),
                    middleStyle = ButtonConfig(15F, 16, 36),
                    smallStyle = ButtonConfig(13F, 12, 28),
                    tinyStyle = ButtonConfig(12F, 12, 24),
                ),
                floatingConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(15F, 16, 48),
                    middleStyle = ButtonConfig(13F, 12, 32),
                ),
                capsuleConfig = ButtonShapeConfig(tinyStyle = ButtonConfig(12F, 12, 24)),
                textConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(15F),
                    middleStyle = ButtonConfig(14F),
                    smallStyle = ButtonConfig(13F),
                    tinyStyle = ButtonConfig(12F),
                ),
                largeIconSize = 20,
            ),
            FontModeToken.MIDDLE to ButtonToken(
                rectangleConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(17F, 18, 44),
                    middleStyle = ButtonConfig(17F, 18, 39),
                    smallStyle = ButtonConfig(15F, 14, 31),
                    tinyStyle = ButtonConfig(14F, 14, 27),
                ),
                floatingConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(17F, 18, 48),
                    middleStyle = ButtonConfig(15F, 14, 35),
                ),
                capsuleConfig = ButtonShapeConfig(tinyStyle = ButtonConfig(14F, 14, 27)),
                textConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(17F),
                    middleStyle = ButtonConfig(16F),
                    smallStyle = ButtonConfig(15F),
                    tinyStyle = ButtonConfig(14F),
                ),
                largeIconSize = 22
            ),
            FontModeToken.LARGE to ButtonToken(
                rectangleConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(19F, 20, 44),
                    middleStyle = ButtonConfig(19F, 20, 42),
                    smallStyle = ButtonConfig(17F, 16, 34),
                    tinyStyle = ButtonConfig(16F, 16, 29),
                ),
                floatingConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(19F, 20, 48),
                    middleStyle = ButtonConfig(17F, 16, 38),
                ),
                capsuleConfig = ButtonShapeConfig(tinyStyle = ButtonConfig(16F, 16, 29)),
                textConfig = ButtonShapeConfig(
                    largeStyle = ButtonConfig(19F),
                    middleStyle = ButtonConfig(18F),
                    smallStyle = ButtonConfig(17F),
                    tinyStyle = ButtonConfig(16F),
                ),
                largeIconSize = 24,
            ),
        )

        override fun getComponent(): DuxComponent = COMPONENT

        override fun getTokenMap(): Map<FontModeToken, ButtonToken> = TOKEN_MAP

        /**
         * Passes needLimit unchanged to the holder's getToken.
         */
        fun obtain(needLimit: Boolean): ButtonToken? = getToken(needLimit)
    }

    /**
     * Nullable; the built-in table sets 20, 22 and 24 for NORMAL, MIDDLE and LARGE.
     */
    fun getLargeIconSize(): Int? = largeIconSize

    override fun merge(token: ButtonToken?): ButtonToken {
        // A null argument returns this token unchanged.
        token ?: return this
        // A shape config is merged only where this token already has one, so a shape that the
        // argument sets but that is null here stays null. largeIconSize takes the argument's value
        // when it is non-null and otherwise keeps this one's.
        return copy(
            rectangleConfig = rectangleConfig?.merge(token.rectangleConfig),
            floatingConfig = floatingConfig?.merge(token.floatingConfig),
            capsuleConfig = capsuleConfig?.merge(token.capsuleConfig),
            textConfig = textConfig?.merge(token.textConfig),
            largeIconSize = token.largeIconSize ?: largeIconSize
        )
    }

    /**
     * Resolves the shape first and then the size, and returns null at whichever step finds no
     * match. In the NORMAL table, a shape index that resolves to FLOATING with a size that
     * resolves to SMALL gives null, because floatingConfig defines only large and middle.
     */
    fun findConfig(shape: Int, size: Int): ButtonConfig? {
        // Negative indices are rejected before they reach fromIndex.
        if (shape < 0 || size < 0) {
            return null
        }
        // The elvis after this when returns early both for an unmatched shape and for a matched
        // shape whose config is null.
        val shapeConfig = when (ButtonShape.fromIndex(shape)) {
            ButtonShape.RECTANGLE -> rectangleConfig
            ButtonShape.FLOATING -> floatingConfig
            ButtonShape.CAPSULE -> capsuleConfig
            ButtonShape.TEXT -> textConfig
            else -> null
        } ?: return null
        return when (ButtonSize.fromIndex(size)) {
            ButtonSize.LARGE -> shapeConfig.getLargeStyle()
            ButtonSize.MIDDLE -> shapeConfig.getMiddleStyle()
            ButtonSize.SMALL -> shapeConfig.getSmallStyle()
            ButtonSize.TINY -> shapeConfig.getTinyStyle()
            else -> null
        }
    }

    /**
     * Groups the four size styles of one button shape; any of them may be null, as the floating
     * and capsule entries leave some sizes unset.
     */
    data class ButtonShapeConfig(
        @SerializedName("large_style")
        private val largeStyle: ButtonConfig? = null,
        @SerializedName("middle_style")
        private val middleStyle: ButtonConfig? = null,
        @SerializedName("small_style")
        private val smallStyle: ButtonConfig? = null,
        @SerializedName("tiny_style")
        private val tinyStyle: ButtonConfig? = null,
    ) {

        fun getLargeStyle(): ButtonConfig? = largeStyle

        fun getMiddleStyle(): ButtonConfig? = middleStyle

        fun getSmallStyle(): ButtonConfig? = smallStyle

        fun getTinyStyle(): ButtonConfig? = tinyStyle

        /**
         * Merges size by size. A null argument returns this, and a size style that is null here
         * stays null even if the argument sets it.
         */
        fun merge(config: ButtonShapeConfig?): ButtonShapeConfig {
            config ?: return this
            return copy(
                largeStyle = largeStyle?.merge(config.largeStyle),
                middleStyle = middleStyle?.merge(config.middleStyle),
                smallStyle = smallStyle?.merge(config.smallStyle),
                tinyStyle = tinyStyle?.merge(config.tinyStyle)
            )
        }
    }

    /**
     * Leaf values for one shape and size, filled by Gson from font_size, icon_size and height;
     * text-shape entries leave icon size and height null.
     */
    data class ButtonConfig(
        @SerializedName("font_size")
        private val fontSize: Float? = null,
        @SerializedName("icon_size")
        private val iconSize: Int? = null,
        @SerializedName("height")
        private val height: Int? = null,
    ) {

        fun getFontSize(): Float? = fontSize

        fun getIconSize(): Int? = iconSize

        fun getHeight(): Int? = height

        /**
         * Each field takes the argument's value when it is non-null and otherwise keeps this
         * one's. For example, ButtonConfig(15F, 16, 44) merged with ButtonConfig(height = 48)
         * gives ButtonConfig(15F, 16, 48).
         */
        fun merge(config: ButtonConfig?): ButtonConfig {
            config ?: return this
            return copy(
                fontSize = config.fontSize ?: fontSize,
                iconSize = config.iconSize ?: iconSize,
                height = config.height ?: height
            )
        }
    }
}
