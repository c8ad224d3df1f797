/*
 * Holds the basic panel's sizes: title and button font sizes, icon button and icon sizes, drag bar
 * width and height, and top arrow size. Every field is nullable, so a partial token can be laid
 * over a fuller one. merge does that overlay field by field, and the companion supplies one full
 * preset each for NORMAL, MIDDLE and LARGE font modes under the BASIC_PANEL component.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.google.gson.annotations.SerializedName

 data class BasicPanelToken(
     @SerializedName("title_font_size") val titleFontSize: Float? = null,
     @SerializedName("button_font_size") val buttonFontSize: Float? = null,
     @SerializedName("icon_button_size") val iconButtonSize: Int?= null,
     @SerializedName("icon_size") val iconSize: Int?= null,
     @SerializedName("drag_bar_width") val dragBarWidth: Int?= null,
     @SerializedName("drag_bar_height") val dragBarHeight: Int?= null,
     @SerializedName("top_arrow_size") val topArrowSize: Int?= null
 ): IComponentToken<BasicPanelToken> {

     // Values set on the given token win; unset ones fall back to this token's values.
     override fun merge(token: BasicPanelToken?): BasicPanelToken {
         // A null token leaves this one as it is, returning the same instance rather than a copy.
         token ?: return this
         // Example: the NORMAL preset merged with a token that sets only titleFontSize = 22f gives
         // titleFontSize 22f, buttonFontSize 15f and the other NORMAL values; a field unset on
         // both sides stays null.
         return copy(
             titleFontSize = token.titleFontSize ?: this.titleFontSize,
             buttonFontSize = token.buttonFontSize ?: this.buttonFontSize,
             iconButtonSize = token.iconButtonSize ?: this.iconButtonSize,
             iconSize = token.iconSize ?: this.iconSize,
             dragBarWidth = token.dragBarWidth ?: this.dragBarWidth,
             dragBarHeight = token.dragBarHeight ?: this.dragBarHeight,
             topArrowSize = token.topArrowSize ?: this.topArrowSize,
         )
     }

     companion object : AbsTokenHolder<BasicPanelToken>(BasicPanelToken::class.java) {
         /**
          * Every field here is null, so each preset below must set all seven values itself.
          */
         private val DEFAULT = BasicPanelToken()

         val fontModePresets= mapOf(
             FontModeToken.NORMAL to DEFAULT.copy(
                 titleFontSize = 17.0f,
                 buttonFontSize = 15.0f,
                 iconButtonSize = 28,
                 iconSize = 16,
                 dragBarWidth = 32,
                 dragBarHeight = 4,
                 topArrowSize = 24,
             ),
             FontModeToken.MIDDLE to DEFAULT.copy(
                 titleFontSize = 19.0f,
                 buttonFontSize = 17.0f,
                 iconButtonSize = 29,
                 iconSize = 17,
                 dragBarWidth = 40,
                 dragBarHeight = 5,
                 topArrowSize = 28,
             ),
             FontModeToken.LARGE to DEFAULT.copy(
                 titleFontSize = 20.0f,
                 buttonFontSize = 19.0f,
                 iconButtonSize = 30,
                 iconSize = 17,
                 dragBarWidth = 48,
                 dragBarHeight = 6,
                 topArrowSize = 31,
             )
         )

         /**
          * Returns the same three-entry map as fontModePresets; any other font mode has no entry.
          */
         override fun getTokenMap(): Map<FontModeToken, BasicPanelToken>
             = fontModePresets
         override fun getComponent(): DuxComponent
             = DuxComponent.BASIC_PANEL
     }
 }
