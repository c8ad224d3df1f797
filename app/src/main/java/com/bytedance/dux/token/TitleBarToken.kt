/*
 * Holds a title bar's size values, each of which may be absent, and overlays one token onto
 * another through merge. Gson serialized names map the fields to snake_case JSON keys. The
 * companion ties the type to the title bar component and supplies one complete preset per font
 * mode. Each preset is built by copying an all-null default, and larger modes give larger values
 * for every field.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

data class TitleBarToken(
    // 标题文字大小
    @SerializedName("title_font_size")
    val titleFontSize: Float? = null,
    // 副标题文字大小
    @SerializedName("subtitle_font_size")
    val subtitleFontSize: Float? = null,
    // 下箭头的大小
    @SerializedName("drop_down_icon_size")
    val dropDownIconSize: Int? = null,
    // iconButton尺寸
    @SerializedName("icon_button_size")
    val iconButtonSize: Int? = null,
    // 文本按钮文字大小
    @SerializedName("text_button_font_size")
    val textButtonFontSize: Float? = null,
) : IComponentToken<TitleBarToken> {

    /**
     * Fields set in token win, and null fields fall back to this one; a null token returns this
     * unchanged. Example: this has titleFontSize 17 and token has 20 with the rest null, so the
     * result has 20 and keeps every other field of this.
     */
    override fun merge(token: TitleBarToken?): TitleBarToken {
        return token?.let {
            copy(
                titleFontSize = it.titleFontSize ?: titleFontSize,
                subtitleFontSize = it.subtitleFontSize ?: subtitleFontSize,
                dropDownIconSize = it.dropDownIconSize ?: dropDownIconSize,
                iconButtonSize = it.iconButtonSize ?: iconButtonSize,
                textButtonFontSize = it.textButtonFontSize ?: textButtonFontSize
            )
        } ?: this
    }

    companion object : AbsTokenHolder<TitleBarToken>(TitleBarToken::class.java) {

        override fun getComponent(): DuxComponent = DuxComponent.TITLE_BAR

        private val DEFAULT = TitleBarToken()

        private val TOKEN_MAP: Map<FontModeToken, TitleBarToken> = mapOf(
            FontModeToken.NORMAL to DEFAULT.copy(
                titleFontSize = 17F,
                subtitleFontSize = 10F,
                dropDownIconSize = 12,
                iconButtonSize = 24,
                textButtonFontSize = 15F
            ),
            FontModeToken.MIDDLE to DEFAULT.copy(
                titleFontSize = 19F,
                subtitleFontSize = 12F,
                dropDownIconSize = 14,
                iconButtonSize = 26,
                textButtonFontSize = 17F
            ),
            FontModeToken.LARGE to DEFAULT.copy(
                titleFontSize = 20F,
                subtitleFontSize = 13F,
                dropDownIconSize = 16,
                iconButtonSize = 28,
                textButtonFontSize = 18F
            )
        )

        override fun getTokenMap(): Map<FontModeToken, TitleBarToken> = TOKEN_MAP
    }

}
