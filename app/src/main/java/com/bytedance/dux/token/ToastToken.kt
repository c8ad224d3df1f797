/*
 * Holds a toast's size values, each optional, and overlays one token onto another through merge,
 * with Gson names mapping JSON keys to fields. The companion binds the type to the toast component
 * and provides a full preset per font mode, each copied from an all-null default.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

data class ToastToken(

    // 文字大小
    @SerializedName("font_size")
    val fontSize: Float? = null,
    // 状态图标大小
    @SerializedName("state_icon_size")
    val stateIconSize: Float? = null,
    // 最大宽度
    @SerializedName("maxWidth")
    val maxWidth: Int? = null,
    // 双色球大小
    @SerializedName("dual_color_ball_size")
    val dualColorBallSize: Float? = null,
    // 关闭按钮大小
    @SerializedName("close_icon_size")
    val closeIconSize: Float? = null,
) : IComponentToken<ToastToken> {

    /**
     * Non-null fields of token replace this one's, and a null token returns this. Example: a token
     * with only maxWidth 300, merged onto the NORMAL preset, keeps font size 14 and sets the width
     * to 300.
     */
    override fun merge(token: ToastToken?): ToastToken {
        return token?.let {
            copy(
                fontSize = it.fontSize ?: fontSize,
                stateIconSize = it.stateIconSize ?: stateIconSize,
                maxWidth = it.maxWidth ?: maxWidth,
                dualColorBallSize = it.dualColorBallSize ?: dualColorBallSize,
                closeIconSize = it.closeIconSize ?: closeIconSize,
            )
        } ?: this
    }

    companion object : AbsTokenHolder<ToastToken>(ToastToken::class.java) {
        override fun getComponent(): DuxComponent = DuxComponent.TOAST

        private val DEFAULT = ToastToken()

        /**
         * Only fontSize and closeIconSize rise with the mode; the other three values are equal in
         * all presets.
         */
        private val TOKEN_MAP: Map<FontModeToken, ToastToken> = mapOf(
            FontModeToken.NORMAL to DEFAULT.copy(
                fontSize = 14F,
                stateIconSize = 28F,
                maxWidth = 280,
                dualColorBallSize = 32F,
                closeIconSize = 12F,
            ),
            FontModeToken.MIDDLE to DEFAULT.copy(
                fontSize = 16F,
                stateIconSize = 28F,
                maxWidth = 280,
                dualColorBallSize = 32F,
                closeIconSize = 14F,
            ),
            FontModeToken.LARGE to DEFAULT.copy(
                fontSize = 18F,
                stateIconSize = 28F,
                maxWidth = 280,
                dualColorBallSize = 32F,
                closeIconSize = 16F,
            ),
        )

        override fun getTokenMap(): Map<FontModeToken, ToastToken> = TOKEN_MAP

    }

}
