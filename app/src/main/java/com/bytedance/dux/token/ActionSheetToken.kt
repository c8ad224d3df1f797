/*
 * Holds action sheet font and icon sizes for each font mode. The companion object is the token
 * holder, so ActionSheetToken.create(isLargeMode) returns the resolved mode's default merged with
 * any remote overrides.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a token parsed from partial JSON carries null for the keys it lacks.
 * The SerializedName values are the JSON keys.
 */
internal data class ActionSheetToken(
    @SerializedName("extension_title_font_size") val extTitleFontSize: Float? = null,

    @SerializedName("extension_desc_font_size") val extDescFontSize: Float? = null,
    @SerializedName("item_title_font_size") val itemTitleFontSize: Float? = null,
    @SerializedName("item_desc_font_size") val itemDescFontSize: Float? = null,
    @SerializedName("icon_size") private val iconSize: Int? = null
): IComponentToken<ActionSheetToken> {
    companion object: AbsTokenHolder<ActionSheetToken>(ActionSheetToken::class.java) {

        override fun getComponent(): DuxComponent {
            return COMPONENT
        }

        override fun getTokenMap(): Map<FontModeToken, ActionSheetToken> {
            return TOKEN_MAP
        }

        @JvmField
        val COMPONENT = DuxComponent.ACTION_SHEET

        /**
         * Base shared by every mode. Only iconSize is set, to 32, so each copy below inherits it.
         */
        private val EMPTY = ActionSheetToken(
            iconSize = 32
        )

        @JvmField
        val TOKEN_MAP = mapOf(
            FontModeToken.NORMAL to EMPTY.copy(
                extTitleFontSize = 15f,
                extDescFontSize = 13f,
                itemTitleFontSize = 17f,
                itemDescFontSize = 13f
            ),
            FontModeToken.MIDDLE to EMPTY.copy(
                extTitleFontSize = 17f,
                extDescFontSize = 15f,
                itemTitleFontSize = 19f,
                itemDescFontSize = 15f
            ),
            FontModeToken.LARGE to EMPTY.copy(
                extTitleFontSize = 18f,
                extDescFontSize = 16f,
                itemTitleFontSize = 20f,
                itemDescFontSize = 16f
            )
        )
    }

    /**
     * A non-null override field replaces this token's value, and a null one keeps it. Example: the
     * NORMAL default with JSON {"item_title_font_size": 18} gives itemTitleFontSize 18f, keeps the
     * other fonts at 15f/13f/13f and keeps iconSize 32.
     */
    override fun merge(token: ActionSheetToken?): ActionSheetToken {
        if (null == token) return this
        return this.copy(
            extTitleFontSize = token.extTitleFontSize ?: extTitleFontSize,
            extDescFontSize = token.extDescFontSize ?: extDescFontSize,
            itemTitleFontSize = token.itemTitleFontSize ?: itemTitleFontSize,
            itemDescFontSize = token.itemDescFontSize ?: itemDescFontSize,
            iconSize = token.iconSize ?: iconSize
        )
    }
}
