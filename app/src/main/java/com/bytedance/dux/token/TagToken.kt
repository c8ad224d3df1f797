/*
 * Holds optional tag font and icon sizes named for JSON with a preset for each font mode, handed
 * to the shared holder under DuxComponent.TAG, and merge lets the fields set in a given token
 * replace this one's.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

data class TagToken constructor(
  @SerializedName("font_size_primary") val fontSizePrimary: Float? = null,
  @SerializedName("font_size_secondary") val fontSizeSecondary: Float? = null,
  @SerializedName("font_size_thirdly") val fontSizeThirdly: Float? = null,
  @SerializedName("normal_icon_size") val normalIconSize: Int? = null,
  @SerializedName("small_icon_size") val smallIconSize: Int? = null,
) : IComponentToken<TagToken> {

  public companion object : AbsTokenHolder<TagToken>(TagToken::class.java) {

    override fun getComponent(): DuxComponent
      = DuxComponent.TAG

    private val DEFAULT = TagToken()

    /**
     * Each step from NORMAL to MIDDLE to LARGE adds 2 to every size, so the primary font goes 12,
     * 14, 16 and the small icon goes 8, 10, 12.
     */
    private val tokensByFontMode = mapOf(
      FontModeToken.NORMAL to DEFAULT.copy(12f, 10f, 10f, 12, 8),
      FontModeToken.MIDDLE to DEFAULT.copy(14f, 12f, 12f, 14, 10),
      FontModeToken.LARGE to DEFAULT.copy(16f, 14f, 14f, 16, 12)
    )

    override fun getTokenMap(): Map<FontModeToken, TagToken> = tokensByFontMode
  }

  // Values set in the given token win over this token's values.
  override fun merge(token: TagToken?): TagToken {
    if (token == null) {
      return this
    }
    // A field that is null in both tokens stays null in the result.
    return copy(
      token.fontSizePrimary ?: fontSizePrimary,
      token.fontSizeSecondary ?: fontSizeSecondary,
      token.fontSizeThirdly ?: fontSizeThirdly,
      token.normalIconSize ?: normalIconSize,
      token.smallIconSize ?: smallIconSize
    )
  }
}
