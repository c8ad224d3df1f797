/*
 * Holds optional info panel font and icon sizes named for JSON, with fixed presets for each font
 * mode. The companion gives the shared holder the DuxComponent.INFO_PANEL id and the preset map,
 * and merge overlays a given token field by field.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

data class InfoPanelToken constructor(
  @SerializedName("title_font_size") val titleFontSize: Float? = null,
  @SerializedName("body_font_size") val bodyFontSize: Float? = null,
  @SerializedName("link_font_size") private val linkFontSize: Float? = null,
  @SerializedName("action_font_size") val actionFontSize: Float? = null,
  @SerializedName("close_icon_size") private val closeIconSize: Int? = null,
  @SerializedName("switch_title_font_size") private val switchTitleFontSize: Float? = null,
  @SerializedName("arrow_icon_size") private val arrowIconSize: Int? = null,
) : IComponentToken<InfoPanelToken> {

  public companion object : AbsTokenHolder<InfoPanelToken>(InfoPanelToken::class.java) {

    override fun getComponent(): DuxComponent
      = DuxComponent.INFO_PANEL

    private val DEFAULT = InfoPanelToken()

    /**
     * Positional copy follows constructor order, so NORMAL sets titleFontSize 17, bodyFontSize 14,
     * linkFontSize 14, actionFontSize 15, closeIconSize 28, switchTitleFontSize 15 and
     * arrowIconSize 12.
     */
    private val tokensByFontMode = mapOf(
      FontModeToken.NORMAL to DEFAULT.copy(17f, 14f, 14f, 15f, 28, 15f, 12),
      FontModeToken.MIDDLE to DEFAULT.copy(19f, 16f, 16f, 17f, 29, 17f, 13),
      FontModeToken.LARGE to DEFAULT.copy(20f, 18f, 18f, 19f, 30, 19f, 14)
    )

    override fun getTokenMap(): Map<FontModeToken, InfoPanelToken> = tokensByFontMode
  }


  // Values set in the given token win over this token's values.
  override fun merge(token: InfoPanelToken?): InfoPanelToken {
    // A null token leaves this instance as it is and returns it without copying.
    if (token == null) {
      return this
    }
    return copy(
      token.titleFontSize ?: titleFontSize,
      token.bodyFontSize ?: bodyFontSize,
      token.linkFontSize ?: linkFontSize,
      token.actionFontSize ?: actionFontSize,
      token.closeIconSize ?: closeIconSize,
      token.switchTitleFontSize ?: switchTitleFontSize,
      token.arrowIconSize ?: arrowIconSize,
    )
  }

}
