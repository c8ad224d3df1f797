/*
 * Holds optional radio sizes named for JSON with a preset for each font mode, registered with the
 * shared holder under DuxComponent.RADIO, and merge overlays one token on another.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

data class RadioToken constructor(
  @SerializedName("size_medium") val sizeMedium: Int? = null,
  @SerializedName("icon_size") private val iconSize: Int? = null,
) : IComponentToken<RadioToken> {

  public companion object : AbsTokenHolder<RadioToken>(RadioToken::class.java) {

    override fun getComponent(): DuxComponent
      = DuxComponent.RADIO

    private val DEFAULT = RadioToken()

    /**
     * NORMAL gives sizeMedium 20 and iconSize 12, and each larger mode adds 2 to both.
     */
    private val tokensByFontMode = mapOf(
      FontModeToken.NORMAL to DEFAULT.copy(20, 12),
      FontModeToken.MIDDLE to DEFAULT.copy(22, 14),
      FontModeToken.LARGE to DEFAULT.copy(24, 16)
    )

    override fun getTokenMap(): Map<FontModeToken, RadioToken> = tokensByFontMode

    /**
     * Passes needLimit straight to the holder's getToken, and the result may be null.
     */
    fun forLargeFontLimit(needLimit: Boolean): RadioToken? = getToken(needLimit)
  }

  // Values set in the given token win over this token's values.
  override fun merge(token: RadioToken?): RadioToken {
    if (token == null) {
      return this
    }
    return copy(
      token.sizeMedium ?: sizeMedium,
      token.iconSize ?: iconSize
    )
  }
}
