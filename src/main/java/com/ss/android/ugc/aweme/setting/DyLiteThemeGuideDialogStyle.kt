/*
 * Chooses which theme guide dialog to show, if any, by combining ThemeSwitchShow's experiment
 * value, the current night mode and this object's own AB value, which is read lazily. getConfig
 * builds a DyLiteThemeGuideDialogConfig that holds the texts, the actions of the two buttons and
 * whether a settings entrance is shown, and BtnAction names what each button does. The NO_GUIDE
 * group overrides every branch and yields null.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("theme_dialog_under_dark_mode_style")
object DyLiteThemeGuideDialogStyle {
  @Group(isDefault = true)
  val DEFAULT_DARK_STYLE = 0
  @Group
  val DEFAULT_DARK_STYLE2 = 1
  @Group
  val NO_GUIDE = 2

  /**
   * Example: DARK_DEFAULT in night mode with value 1 gives the JUMP_SETTING config without a
   * settings entrance; with value 2 the same config is built, but null is returned.
   */
  fun getConfig(): DyLiteThemeGuideDialogConfig? {
    val isNight = TiktokSkinHelper.isNightMode()
    val config = when (ThemeSwitchShow.getExperimentValue()) {
      // Light-default and follow-twilight both offer a switch to the dark classic mode, and only
      // when the app is not in night mode.
      ThemeSwitchShow.LIGHT_DEFAULT -> {
        if (!isNight) {
          DyLiteThemeGuideDialogConfig(title, message, true, BtnAction.GO_DARK, BtnAction.DO_NOTHING, "使用经典模式", "好的")
        } else null
      }
      ThemeSwitchShow.FOLLOW_TWILIGHT -> {
        if (!TiktokSkinHelper.isNightMode()) {
          DyLiteThemeGuideDialogConfig(title, message, true, BtnAction.GO_DARK, BtnAction.DO_NOTHING, "使用经典模式", "好的")
        } else null
      }
      ThemeSwitchShow.DARK_DEFAULT -> {
        if (isNight) {
          // Any value other than 0, NO_GUIDE included, takes the else branch here; the check
          // before the return then discards the config for NO_GUIDE.
          when (value) {
            DEFAULT_DARK_STYLE -> DyLiteThemeGuideDialogConfig(title, message, true, BtnAction.DO_NOTHING, BtnAction.GO_LIGHT, "保持现状", "立即体验")
            else -> DyLiteThemeGuideDialogConfig(title, noJumpMessage, false, BtnAction.DO_NOTHING, BtnAction.JUMP_SETTING, "保持现状", "去体验")
          }
        } else null
      }
      else -> null
    }
    /*NO_GUIDE时不展示任何弹窗*/
    return if (value != NO_GUIDE) config else null
  }

  /*左右按钮的动作类型*/
  enum class BtnAction {
    /*切换到浅色模式*/
    GO_LIGHT,
    /*切换到经典（深色）模式*/
    GO_DARK,
    /*不做任何动作*/
    DO_NOTHING,
    /*跳转到背景设置页面*/
    JUMP_SETTING
  }

  /*一个配置，表明弹窗的配置*/
  data class DyLiteThemeGuideDialogConfig(
    val title: String,
    val desc: String,
    val showJumpSettingEntrance: Boolean,
    val leftBtnAction: BtnAction,
    val rightBtnAction: BtnAction,
    val leftBtnText: String,
    val rightBtnText: String
  ) {
    override fun toString(): String {
      return "DyLiteConfig(title='$title', desc='$desc', showJumpSettingEntrance=$showJumpSettingEntrance, leftBtnAction=$leftBtnAction, rightBtnAction=$rightBtnAction, leftBtnText='$leftBtnText', rightBtnText='$rightBtnText')"
    }
  }

  /**
   * Read on the first getConfig call and cached afterwards, so a later change to the AB value does
   * not change the chosen style.
   */
  private val value by lazy {
    ABManager.getInstance().getIntValue(DyLiteThemeGuideDialogStyle::class.java)
  }

  private const val title = "欢迎体验抖音浅色模式"
  private const val message = "您也可以在背景设置中进行更多操作"
  private const val noJumpMessage = "点击\"去体验\"前往背景设置页面进行设置"

  private const val TAG = "ATheme_LiteGuideConfig"
}
