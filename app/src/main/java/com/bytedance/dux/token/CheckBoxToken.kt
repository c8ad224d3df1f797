/*
 * Holds checkbox dimensions (medium, small and tiny sizes plus an icon size) for each font mode in
 * a built-in table, with Gson field names for JSON input. The companion gives its component id and
 * table to AbsTokenHolder and exposes the holder's token and font-mode lookups. merge overlays
 * another token field by field and returns a copy.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

/**
 * 复选框 Token 配置
 *
 * @param sizeMedium 中等大小尺寸
 * @param sizeSmall 小号尺寸
 * @param iconSize 图标尺寸
 *
 */
data class CheckBoxToken(
    @SerializedName("size_medium")
    private val sizeMedium: Int? = null,
    @SerializedName("size_small")
    private val sizeSmall: Int? = null,
    @SerializedName("size_tiny")
    private val sizeTiny: Int? = null,
    @SerializedName("icon_size")
    private val iconSize: Int? = null
) : IComponentToken<CheckBoxToken> {

    companion object : AbsTokenHolder<CheckBoxToken>(CheckBoxToken::class.java) {
        @JvmField
        val COMPONENT: DuxComponent = DuxComponent.CHECK_BOX

        override fun getComponent(): DuxComponent = COMPONENT

        private val DEFAULT = CheckBoxToken()

        /**
         * Each entry copies the all-null DEFAULT. Sizes grow by 2 per mode step (medium 20, 22,
         * 24) while the icon size stays 12, and SMALL has no entry.
         */
        @JvmField
        val TOKEN_MAP: Map<FontModeToken, CheckBoxToken> = mapOf(
            FontModeToken.NORMAL to DEFAULT.copy(
                sizeMedium = 20,
                sizeSmall = 16,
                sizeTiny = 12,
                iconSize = 12
            ),
            FontModeToken.MIDDLE to DEFAULT.copy(
                sizeMedium = 22,
                sizeSmall = 18,
                sizeTiny = 14,
                iconSize = 12
            ),
            FontModeToken.LARGE to DEFAULT.copy(
                sizeMedium = 24,
                sizeSmall = 20,
                sizeTiny = 16,
                iconSize = 12
            )
        )

        override fun getTokenMap(): Map<FontModeToken, CheckBoxToken> = TOKEN_MAP

        fun getCheckBoxToken(needLimit: Boolean): CheckBoxToken? = getToken(needLimit)

        fun getFontModeToken(needLimit: Boolean): FontModeToken? = resolveFontMode(needLimit)
    }

    fun getSizeMedium(): Int? = sizeMedium

    fun getSizeSmall(): Int? = sizeSmall

    /**
     * A null argument returns this token. Otherwise each non-null field of the argument wins, so
     * merging CheckBoxToken(sizeSmall = 17) onto the NORMAL entry gives medium 20, small 17, tiny
     * 12 and icon 12.
     */
    override fun merge(token: CheckBoxToken?): CheckBoxToken {
        token ?: return this
        return copy(
            sizeMedium = token.sizeMedium ?: sizeMedium,
            sizeSmall = token.sizeSmall ?: sizeSmall,
            sizeTiny = token.sizeTiny ?: sizeTiny,
            iconSize = token.iconSize ?: iconSize
        )
    }
}
