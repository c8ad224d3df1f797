/*
 * Holds optional form text and icon sizes that can be read from JSON under their serialized names,
 * plus fixed presets for each font mode. The companion hands the shared token holder the
 * DuxComponent.FORM_ITEMS id and the preset map, and merge overlays one token on another field by
 * field.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

data class FormToken constructor(
  @SerializedName("input_font_size") val inputFontSize: Float? = null,
  @SerializedName("top_title_font_size") val topTitleFontSize: Float? = null,
  @SerializedName("left_title_font_size") val leftTitleFontSize: Float? = null,
  @SerializedName("tip_font_size") val tipFontSize: Float? = null,
  @SerializedName("hor_count_font_size") private val horCountFontSize: Float? = null,
  @SerializedName("ver_count_font_size") val verCountFontSize: Float? = null,
  @SerializedName("link_icon_size") val linkIconSize: Int? = null,
  @SerializedName("action_icon_size") val actionCloseSize: Int? = null,
) : IComponentToken<FormToken> {

  public companion object : AbsTokenHolder<FormToken>(FormToken::class.java) {

    override fun getComponent(): DuxComponent
      = DuxComponent.FORM_ITEMS

    private val DEFAULT = FormToken()

    /**
     * Arguments go to copy by position in constructor order, so NORMAL sets inputFontSize 15,
     * topTitleFontSize 13 and so on through actionCloseSize 20; reordering the constructor would
     * shift every preset.
     */
    private val tokensByFontMode = mapOf(
      FontModeToken.NORMAL to DEFAULT.copy(15f, 13f, 15f, 11f, 12f, 11f, 10, 20),
      FontModeToken.MIDDLE to DEFAULT.copy(17f, 15f, 17f, 13f, 14f, 13f, 12, 22),
      FontModeToken.LARGE to DEFAULT.copy(19f, 17f, 19f, 15f, 16f, 15f, 14, 24)
    )

    override fun getTokenMap(): Map<FontModeToken, FormToken> = tokensByFontMode
  }

  // Values set in the given token win over this token's values.
  override fun merge(token: FormToken?): FormToken {
    if (token == null) {
      return this
    }
    // Example: this token has tipFontSize 11 and the given token has tipFontSize 13 and a null
    // linkIconSize, so the result has tipFontSize 13 and keeps this token's linkIconSize.
    return copy(
      token.inputFontSize ?: inputFontSize,
      token.topTitleFontSize ?: topTitleFontSize,
      token.leftTitleFontSize ?: leftTitleFontSize,
      token.tipFontSize ?: tipFontSize,
      token.horCountFontSize ?: horCountFontSize,
      token.verCountFontSize ?: verCountFontSize,
      token.linkIconSize ?: linkIconSize,
      token.actionCloseSize ?: actionCloseSize,
    )
  }
}
